// Stand-in for the value holder NonCapturingLambda kind 1 reads (a renamed library class with a public value field) under the name app.dispatch.ValueHolder.
package app.dispatch;

public class ValueHolder {
    public Object value;
}
