package app.vpn.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds parseConfigs' lists, the string and the int across suspensions.
 */
public final class ParseConfigsContinuation extends w8.c_2 {
    public ArrayList L$0;
    public String L$1;
    public List L$2;
    public List L$3;
    public int I$0;
    public int label;
    public Object result;
    public final ConfigImporter this$0;

    public ParseConfigsContinuation(ConfigImporter configImporter, w8.c_2 completion) {
        super(completion);
        this.this$0 = configImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so parseConfigs reads the saved fields, not the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseConfigs(null, null, this);
    }
}
