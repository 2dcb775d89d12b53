/*
 * Turns downloaded attachments, given as (name, bytes) pairs, into ExtractedProfile objects,
 * choosing the handling by the lowercased text after the last dot. ZIP data is read entry by
 * entry: .ovpn and .conf entries become profiles directly, and .txt entries go through
 * splitTextProfiles. JSON data becomes one SoftEtherServer profile per valid port. An attachment
 * with any other extension, or with no dot, is skipped without a log entry. Results keep
 * attachment order and, within an attachment, entry or record order. Logging goes through
 * LogExporter's static methods, and sneakyThrow lets the checked ProfileParseException leave
 * methods that do not declare it.
 */
package app.vpn.profile;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.LogExporter;
import kotlin.text.CharsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import strings.StringConcat;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extract VPN profiles from downloaded attachments.
 *
 * Supported formats:
 *   - .zip  — archive of .ovpn/.conf files (each extracted as a separate profile)
 *             and .txt bundles of OpenVPN configs
 *   - .json — list of SoftEther servers (one profile per server port)
 *
 * A corrupted ZIP archive aborts parsing with a ProfileParseException; a JSON attachment
 * that fails to parse is logged and the rest of the batch keeps going.
 */
public final class ProfileParser {
    /**
     * Lowercase extensions this parser handles, matching the two branches in parseAttachments.
     */
    public final Set supportedExtensions;

    public ProfileParser(LogExporter logExporter) {
        super();
        this.supportedExtensions = SetsKt.setOf(new String[]{"zip", "json"});
    }

    /**
     * Each element must be a Pair of String and byte array; any other shape fails with a
     * ClassCastException. The returned list is new on every call.
     */
    public final List<ExtractedProfile> parseAttachments(List attachments) {
        List collected = new ArrayList();
        Iterator iterator = ((Iterable)attachments).iterator();
        while(iterator.hasNext()) {
            Object part = iterator.next();
            String filename = (String)((Pair)part).getFirst();
            byte[] bytes = (byte[])((Pair)part).getSecond();
            // With no dot the extension is empty, so the attachment is skipped; "servers.JSON"
            // gives "json", and "a.tar.zip" gives "zip".
            String extension = StringsKt.substringAfterLast(filename, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            if(extension.equals("zip")) {
                List profiles = new ArrayList();
                try {
                    // The whole archive is read from the byte array held in memory.
                    ZipInputStream bin = new ZipInputStream(new ByteArrayInputStream(bytes));
                    try {
                        for(ZipEntry entry = bin.getNextEntry(); entry != null; entry = bin.getNextEntry()) {
                            String entryName = entry.getName();
                            Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                            // Drops any directory path: "configs/jp/a.ovpn" gives "a.ovpn", and a
                            // name with no slash is kept whole.
                            String filenameInZip = StringsKt.substringAfterLast(entryName, '/', entryName);
                            if(!entry.isDirectory()) {
                                String entryExt = StringsKt.substringAfterLast(filenameInZip, '.', "").toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(entryExt, "toLowerCase(...)");
                                switch(entryExt) {
                                    case "ovpn": 
                                    case "conf": {
                                        // readBytes on a ZipInputStream stops at the end of the
                                        // current entry, so each profile gets only its own entry's
                                        // bytes. Blank files are skipped.
                                        String text = new String(ByteStreamsKt.readBytes(bin), Charsets.UTF_8);
                                        if(!StringsKt.isBlank(text)) {
                                            profiles.add(new ExtractedProfile(filenameInZip, text, null));
                                        }
                                        break;
                                    }
                                    case "txt": {
                                        // The text is decoded and encoded again as UTF-8 before
                                        // splitTextProfiles decodes it once more. A
                                        // ProfileParseException from splitTextProfiles is caught
                                        // below and reported as a corrupted archive, which ends
                                        // the whole parse.
                                        profiles.addAll(this.splitTextProfiles(filenameInZip, new String(ByteStreamsKt.readBytes(bin), Charsets.UTF_8).getBytes(Charsets.UTF_8)));
                                        break;
                                    }
                                }
                            }
                            // Closes the current entry before asking for the next one.
                            bin.closeEntry();
                        }
                    }
                    catch(Throwable throwable) {
                        try {
                            // Any failure while reading closes the stream with the first throwable
                            // passed along, then rethrows it. Exceptions reach the catch below;
                            // other Throwables pass straight out.
                            throw throwable;
                        }
                        catch(Throwable rethrown) {
                            CloseableKt.closeFinally(bin, throwable);
                            throw rethrown;
                        }
                    }
                    // On success the stream is closed here, outside the failure path.
                    bin.close();
                }
                catch(Exception exception) {
                    LogExporter.logFatal("ZIP archive \'" + filename + "\' is corrupted: " + exception.getMessage());
                    // Thrown rather than logged and skipped, so one bad archive ends the whole
                    // call, and profiles already gathered from earlier attachments are lost.
                    throw sneakyThrow(new ProfileParseException(StringConcat.concat("ZIP archive \'", filename, "\' is corrupted")));
                }
                // An archive with no usable entries is only logged; parsing goes on with the next
                // attachment.
                if(profiles.isEmpty()) {
                    LogExporter.logError("ZIP archive \'" + filename + "\' contained no .ovpn configurations");
                }
                collected.addAll(profiles);
                continue;
            }
            if(extension.equals("json")) {
                List profiles1 = new ArrayList();
                try {
                    Charset charset = Charsets.UTF_8;
                    // The top level must be a JSON array; an object or invalid text throws here
                    // and is caught below, so only this attachment is skipped.
                    JSONArray stations = new JSONArray(new String(bytes, charset));
                    // Size in whole KiB by integer division, so 1536 bytes shows as 1 KB.
                    LogExporter.logWarning("[JSON] Parsing started: " + filename + " (" + (bytes.length / 0x400) + " KB, " + stations.length() + " objects)");
                    int stationsOk = 0;
                    int endpointsOk = 0;
                    int recordFails = 0;
                    int seq = 0;
                    int count = stations.length();
                    int index = 0;
                    while(index < count) {
                        // optJSONObject gives null for non-object elements, and these count as
                        // record failures.
                        JSONObject station = stations.optJSONObject(index);
                        if(station == null) {
                            LogExporter.logError("[JSON] Record " + index + ": not a JSON object — skipped");
                            ++recordFails;
                        }
                        else {
                            // optString gives an empty string when ip is missing, and the empty-ip
                            // check below then rejects the record.
                            String ip = station.optString("ip");
                            Intrinsics.checkNotNullExpressionValue(ip, "optString(...)");
                            String ipTrim = StringsKt.trim(ip).toString();
                            JSONArray ports = station.optJSONArray("softether_ports");
                            if(ports == null) {
                                LogExporter.logError("[JSON] Record " + index + " (" + ipTrim + "): no softether_ports field — skipped");
                                ++recordFails;
                            }
                            else if(ipTrim.length() != 0 && ports.length() != 0) {
                                String country = station.optString("country", "");
                                String cs = station.optString("country_short", "");
                                Intrinsics.checkNotNullExpressionValue(cs, "optString(...)");
                                String csUpper = cs.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(csUpper, "toUpperCase(...)");
                                // Missing hub and username fall back to VPNGATE and vpn.
                                String hub = station.optString("hub", "VPNGATE");
                                String username = station.optString("username", "vpn");
                                ++stationsOk;
                                int portCount = ports.length();
                                for(int j = 0; j < portCount; ++j) {
                                    // optInt gives 0 for a missing or non-numeric value, so the 1
                                    // to 65535 range check rejects it. A bad port is logged but
                                    // not added to recordFails, and the record's other ports are
                                    // still used.
                                    int port = ports.optInt(j);
                                    if(1 <= port && port < 0x10000) {
                                        // seq runs across all records of this attachment, starting
                                        // at 1, so file names are numbered per attachment: seq 3,
                                        // country_short jp and port 443 give
                                        // 03_JP_{ip}_443_se.ovpn, and %02d only pads, so seq 100
                                        // prints three digits.
                                        ++seq;
                                        ++endpointsOk;
                                        // An empty country code is labelled SE in the file name,
                                        // while SoftEtherServer still gets the empty code.
                                        String label = csUpper.length() == 0 ? "SE" : csUpper;
                                        Object[] objs = {seq, label, ipTrim, port};
                                        String filenameOut = String.format("%02d_%s_%s_%d_se.ovpn", Arrays.copyOf(objs, 4));
                                        // The config text holds only two comment lines; connection
                                        // details travel in the SoftEtherServer.
                                        String dummyOvpn = "# SoftEther server list " + filename + "\n# " + ipTrim + ":" + port + " hub=" + hub + " user=" + username + "\n";
                                        Intrinsics.checkNotNull(hub);
                                        Intrinsics.checkNotNull(username);
                                        Intrinsics.checkNotNull(country);
                                        SoftEtherServer se = new SoftEtherServer(ipTrim, hub, port, username, country, csUpper);
                                        profiles1.add(new ExtractedProfile(filenameOut, dummyOvpn, se));
                                    }
                                    else {
                                        LogExporter.logError("[JSON] Record " + index + " (" + ipTrim + "): invalid port " + port + " — skipped");
                                    }
                                }
                            }
                            else {
                                LogExporter.logError("[JSON] Record " + index + ": empty ip or softether_ports — skipped");
                                ++recordFails;
                            }
                        }
                        ++index;
                    }
                    // Either reports an empty result or logs the counts, never both.
                    if(profiles1.isEmpty()) {
                        LogExporter.logError("[JSON] Attachment \'" + filename + "\' contained no SoftEther servers");
                    }
                    else {
                        LogExporter.logWarning("[JSON] Parsing completed: " + stations.length() + " objects, " + stationsOk + " SoftEther servers, " + endpointsOk + " SoftEther endpoints, " + recordFails + " record errors");
                    }
                }
                catch(Exception exception) {
                    // A failed parse is logged and the batch goes on; whatever profiles1 holds is
                    // still appended below.
                    LogExporter.logError("[JSON] Attachment \'" + filename + "\' is not a SoftEther server list: " + exception.getMessage());
                }
                collected.addAll(profiles1);
            }
        }
        return collected;
    }

    /**
     * Split a multi-profile text bundle into one profile per block that contains a `remote` line.
     * A block ends at a `client` line, or at a `proto` line, once a `remote` line has been seen.
     */
    public final List splitTextProfiles(String filename, byte[] content) {
        // Decodes as UTF-8; invalid byte sequences become replacement characters and do not raise
        // an error.
        String text = new String(content, Charsets.UTF_8);
        Pattern remoteLine = Pattern.compile("(?m)^\\s*remote\\b");
        Intrinsics.checkNotNullExpressionValue(remoteLine, "compile(...)");
        // A text with no line starting with remote after optional whitespace returns an empty list
        // with a log entry, not an exception.
        if(!remoteLine.matcher(text).find()) {
            LogExporter.logError("Text attachment \'" + filename + "\' contains no OpenVPN profiles");
            return EmptyList.INSTANCE;
        }
        // Splits on \n, \r\n and \r, so line endings from any platform give the same lines.
        List lines = StringsKt.lines(text);
        List profiles = new ArrayList();
        List currentLines = new ArrayList();
        int i = 0;
        boolean hasRemote = false;
        for(Object obj1: lines) {
            String line = (String)obj1;
            Intrinsics.checkNotNullParameter(line, "<this>");
            // Removes trailing whitespace by hand: trimmedLine keeps leading indentation for the
            // output, while trimmed is fully trimmed and used only for the keyword tests. A line
            // of only whitespace becomes empty.
            int end = line.length();
            CharSequence trailingTrimmed = "";
            while(true) {
                --end;
                if(end >= 0) {
                    if(CharsKt.isWhitespace(line.charAt(end))) {
                        continue;
                    }
                    trailingTrimmed = line.subSequence(0, end + 1);
                    break;
                }
                break;
            }
            String trimmedLine = trailingTrimmed.toString();
            String trimmed = StringsKt.trim(trimmedLine).toString();
            // A case-insensitive exact match, so "client" and "CLIENT" count, but "client extra"
            // does not.
            boolean isClientStart = StringsKt.equals(trimmed, "client", true);
            // A client line before any remote joins the current block. For "client, dev tun, proto
            // udp, remote a 1194, client, proto tcp, remote b 443", the second client closes the
            // first four lines as one block and starts a new one, giving two profiles.
            if(isClientStart && hasRemote) {
                if(!currentLines.isEmpty() && hasRemote) {
                    profiles.add(currentLines);
                }
                currentLines = new ArrayList();
                currentLines.add(trimmedLine);
                hasRemote = false;
                continue;
            }
            // Both proto and dev lines enter this check, but only proto closes a block: "proto
            // udp, remote a, proto tcp, remote b" splits into two blocks at "proto tcp", while a
            // dev line is just appended.
            if(hasRemote && (StringsKt.startsWith(trimmed, "proto ", true) || StringsKt.startsWith(trimmed, "dev ", true)) && !currentLines.isEmpty()) {
                boolean containsRemote = false;
                for(Object obj3: ((Iterable)currentLines)) {
                    if(StringsKt.startsWith(StringsKt.trim(((String)obj3)).toString(), "remote", true)) {
                        containsRemote = true;
                        break;
                    }
                }
                if(containsRemote && StringsKt.startsWith(trimmed, "proto ", true)) {
                    if(!currentLines.isEmpty() && hasRemote) {
                        profiles.add(currentLines);
                    }
                    currentLines = new ArrayList();
                    currentLines.add(trimmedLine);
                    hasRemote = false;
                    continue;
                }
            }
            // Needs a space or tab after remote, so a bare "remote" or "remote-random" line passes
            // the early regex check but never marks a block as having a server.
            if(StringsKt.startsWith(trimmed, "remote ", true) || StringsKt.startsWith(trimmed, "remote\t", true)) {
                hasRemote = true;
            }
            currentLines.add(trimmedLine);
        }
        // The last block is kept only if it has a remote line, so a trailing client or proto line
        // with no remote after it is dropped.
        if(!currentLines.isEmpty() && hasRemote) {
            profiles.add(currentLines);
        }
        // Reached when the early check matched but no block qualified, for example a text whose
        // only remote-like lines are "remote-random".
        if(profiles.isEmpty()) {
            throw sneakyThrow(new ProfileParseException(StringConcat.concat("Unable to split VPN configuration bundle \'", filename, "\'")));
        }
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
        for(Object obj5: profiles) {
            // i is negative only after the count overflows int, which throwIndexOverflow reports.
            if(i >= 0) {
                List lines1 = (List)obj5;
                // Lines are joined with \n and the result trimmed, removing blank lines at the
                // start and end of each block.
                String joined = StringsKt.trim(CollectionsKt.joinToString(lines1, "\n", "", "", -1, "...", null)).toString();
                if(joined.length() == 0) {
                    throw sneakyThrow(new ProfileParseException(StringConcat.concat("Unable to split VPN configuration bundle \'", filename, "\'")));
                }
                Pattern blockRemoteLine = Pattern.compile("(?m)^\\s*remote\\b");
                Intrinsics.checkNotNullExpressionValue(blockRemoteLine, "compile(...)");
                // Each block must itself contain a remote line, or the whole bundle is rejected.
                if(!blockRemoteLine.matcher(joined).find()) {
                    throw sneakyThrow(new ProfileParseException(StringConcat.concat("Unable to split VPN configuration bundle \'", filename, "\'")));
                }
                int nextIndex = i + 1;
                // One block keeps the original name, .txt included. Several blocks strip a ".txt"
                // suffix (case-sensitive) and number from 1: "list.txt" with three blocks gives
                // list_1.ovpn to list_3.ovpn, while "LIST.TXT" gives LIST.TXT_1.ovpn.
                String filenameResult = profiles.size() == 1 ? filename : StringsKt.removeSuffix(filename, ".txt") + "_" + nextIndex + ".ovpn";
                result.add(new ExtractedProfile(filenameResult, joined, null));
                i = nextIndex;
                continue;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the given exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so Java treats
        // the call site as ending the path, though the method never returns.
        throw (T) thrown;
    }
}
