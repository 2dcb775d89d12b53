// Stand-in for androidx.transition.Transition.TransitionNotification (ON_START, ON_END, ON_CANCEL) under the renamed name app.transition.TransitionEvent.
package app.transition;

public enum TransitionEvent {
    START, END, CANCEL
}
