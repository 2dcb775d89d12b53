/*
 * Kotlin coroutine frame that keeps LogExporter.exportLogs' state between suspensions; on resume
 * it stores the result and calls exportLogs again, passing itself as the continuation.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved frame for LogExporter.exportLogs. */
public final class ExportLogsContinuation extends ContinuationImpl {
    public Context context;
    public final LogExporter exporter;
    public int label;

    public Object result;

    public ExportLogsContinuation(LogExporter logExporter, ContinuationImpl completion) {
        super(completion);
        this.exporter = logExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention, so exportLogs can
        // recognise a resumed frame and reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportLogs(null, this);
    }
}
