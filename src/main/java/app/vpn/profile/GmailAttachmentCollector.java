/*
 * Callback for a Gmail attachment walk, taking two arguments and appending one entry per call to
 * the shared collected list. Variant 0 takes a Part and a name, ignores the Part and keeps the
 * name. Variant 1 takes a name and the downloaded bytes, logs the size, then keeps a Pair of both.
 * The caller owns collected and reads it after the walk.
 */
package app.vpn.profile;

import java.util.ArrayList;
import java.util.Arrays;

import javax.mail.Part;

import app.core.LogExporter;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 collects attachment names; variant 1 collects downloaded (name, bytes) pairs.
 */
public final class GmailAttachmentCollector implements Function2 {
    public final ArrayList collected;
    public final int variant;

    /**
     * The MailClient argument is not stored; only the variant and the list differ between the two
     * constructors.
     */
    public GmailAttachmentCollector(MailClient mailClient, ArrayList collected) {
        super();
        this.variant = 1;
        this.collected = collected;
    }

    public GmailAttachmentCollector(ArrayList collected) {
        super();
        this.variant = 0;
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.variant) {
            case 0: 
                Part part = (Part)first;
                String name = (String)second;
                // The Part is checked for null but otherwise ignored; only the name is kept.
                Intrinsics.checkNotNullParameter(part, "<unused var>");
                Intrinsics.checkNotNullParameter(name, "name");
                this.collected.add(name);
                return Unit.INSTANCE;
            default: {
                String fileName = (String)first;
                byte[] bytes = (byte[])second;
                Intrinsics.checkNotNullParameter(fileName, "name");
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // Size in MiB to two decimals, using the default locale: 1572864 bytes gives 1.50.
                LogExporter.logWarning("[GMAIL] Attachment: " + fileName + " (" + String.format("%.2f", Arrays.copyOf(new Object[]{((double)bytes.length / 1048576.0)}, 1)) + " MB)");
                LogExporter.logWarning("[GMAIL] Downloaded: " + fileName + " — " + bytes.length + " bytes");
                // Each entry is a Pair of String and byte array, the shape
                // ProfileParser.parseAttachments expects.
                this.collected.add(new Pair(fileName, bytes));
                return Unit.INSTANCE;
            }
        }
    }
}
