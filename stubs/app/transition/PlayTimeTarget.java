// Stand-in for the seekable transition's animator set (Transition's play-time target) under the renamed name
// app.transition.PlayTimeTarget: duration and setCurrentPlayTime(playTime, lastPlayTime).
package app.transition;

public class PlayTimeTarget {
    public long duration;

    public void setCurrentPlayTime(long playTime, long lastPlayTime) {
    }
}
