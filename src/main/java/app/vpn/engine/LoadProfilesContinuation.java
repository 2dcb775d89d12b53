/*
 * Resumption frame for ConnectionManager's loadProfiles: invokeSuspend saves the resumed value,
 * sets the top bit of state and calls loadProfiles again with itself; the other fields are not
 * touched here.
 */
package app.vpn.engine;

import java.util.List;

import app.preferences.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProfilesContinuation extends ContinuationImpl {
    public int count;
    public AppSettings connection;
    public int index;
    public final ConnectionManager owner;
    public List profiles;
    public Object result;
    public int state;

    public LoadProfilesContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The call goes through the static access$loadProfiles bridge with owner passed
        // explicitly, not through an instance call.
        return ConnectionManager.access$loadProfiles(this.owner, this);
    }
}
