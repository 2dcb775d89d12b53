/*
 * Holds the state of a suspended GmailProfileLoader.load call: the long, int, function, mutex and
 * string fields keep values across suspension. invokeSuspend stores the result, sets the top bit
 * of label and calls load again with null, 0L, 0L and this object.
 */
package app.vpn.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import sync.SuspendMutex;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public int firstInt;
    public int secondInt;
    public Function1 function;
    public SuspendMutex mutex;
    public Object result;
    public int label;
    public String stringValue;
    public final GmailProfileLoader loader;

    public ProfileLoadContinuation(GmailProfileLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.load(null, 0L, 0L, this);
    }
}
