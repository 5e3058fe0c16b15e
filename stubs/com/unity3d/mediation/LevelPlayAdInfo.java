// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayAdInfo: the ad info handed to listeners,
// only passed along by the project's code.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
