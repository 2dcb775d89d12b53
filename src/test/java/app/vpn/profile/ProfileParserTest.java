/*
 * Feeds attachments, as name and bytes pairs, to ProfileParser.parseAttachments and checks the
 * profiles it returns, in attachment order. A ZIP archive gives one profile per config entry, and
 * a bundle holding several client blocks is split into numbered files. A JSON server list gives
 * SoftEther profiles, while unknown entries and JSON that is not a list give nothing.
 */
package app.vpn.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kotlin.Pair;
import standin.mail.StandInMailbox;

public class ProfileParserTest {
    private final ProfileParser parser = new ProfileParser(null);

    @Test
    public void zipAndJsonAttachmentsGiveProfilesInOrder() throws Exception {
        // Four entries: readme.md is expected to be skipped, and bundle.txt holds two client
        // blocks, so the archive adds four profiles even though its name ends in upper-case .ZIP.
        byte[] archive = StandInMailbox.zip(
                "configs/de.ovpn", "client\nremote 127.0.0.1 1194\nproto udp\n",
                "nl.conf", "client\nremote 127.0.0.1 1195\n",
                "readme.md", "ignored",
                "bundle.txt", "client\nremote 127.0.0.1 1196\nclient\nremote 127.0.0.1 1197\n");
        // The first server's ip carries spaces and a 0 among its ports, and the last element, 5,
        // is not an object; the JSON part adds two profiles in all.
        String json = "[{\"ip\":\" 127.0.0.1 \",\"softether_ports\":[443,0,992],\"country_short\":\"jp\"},"
                + "{\"ip\":\"127.0.0.2\"}, 5]";
        List profiles = parser.parseAttachments(Arrays.asList(
                new Pair("profiles.ZIP", archive),
                new Pair("servers.json", json.getBytes(StandardCharsets.UTF_8)),
                new Pair("notes", new byte[]{1})));

        assertEquals(6, profiles.size());
        ExtractedProfile first = (ExtractedProfile) profiles.get(0);
        // The directory part of configs/de.ovpn is dropped from the name.
        assertEquals("de.ovpn", first.filename);
        assertNull(first.softEther);
        assertEquals("nl.conf", ((ExtractedProfile) profiles.get(1)).filename);
        assertEquals("bundle_1.ovpn", ((ExtractedProfile) profiles.get(2)).filename);
        assertEquals("client\nremote 127.0.0.1 1197", ((ExtractedProfile) profiles.get(3)).configText);
        ExtractedProfile se = (ExtractedProfile) profiles.get(5);
        // The sixth profile is port 992 of the first server: numbered 02, its country upper-cased
        // and its ip trimmed.
        assertEquals("02_JP_127.0.0.1_992_se.ovpn", se.filename);
        assertEquals("127.0.0.1", se.softEther.ip);
        assertEquals(992, se.softEther.port);
        assertEquals("VPNGATE", se.softEther.hub);
    }

    @Test
    public void badJsonIsSkipped() {
        assertTrue(parser.parseAttachments(Arrays.asList(
                new Pair("list.json", "{not a list".getBytes(StandardCharsets.UTF_8)))).isEmpty());
    }
}
