// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayInitListener: the init listener type, only
// passed along by the project's code.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
