// Stand-in for the receiver of an R8-merged library lambda (unidentified library) under the renamed name x.Receiver:
// a holds the state object the lambda updates (only LongPreferenceSetter's kind 1 reads it).
package x;

public class Receiver {
    public StateHolder a;
}
