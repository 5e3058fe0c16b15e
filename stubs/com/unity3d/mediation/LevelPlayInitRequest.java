// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayInitRequest: the init request, only passed
// along by the project's code.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
