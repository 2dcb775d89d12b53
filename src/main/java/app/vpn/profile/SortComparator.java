/*
 * Comparator with nine switch branches chosen by kind, each passing one key from both arguments to
 * r1.u_2.g. Kind 0 keys folders on whether they lack the \Junk attribute. Kinds 1 and 2 read
 * VpnConfig.isFavorite with the arguments swapped, kinds 3 and 4 read an Integer from q, kinds 5
 * and 6 use an Integer map key, and 7 and the default read field a.
 */
package app.vpn.profile;

import java.util.Comparator;
import java.util.Map;

import javax.mail.Folder;

import app.vpn.VpnConfig;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Folder folder = (Folder) obj;
                f9.j.b(folder);
                // notJunk is 1 for a folder without \Junk and 0 for one with it, so a Junk folder
                // against a normal one gives keys 0 and 1.
                Integer notJunk = !MailSearcher.hasFolderAttribute(folder, "\\Junk") ? 1 : 0;
                Folder folder2 = (Folder) obj2;
                f9.j.b(folder2);
                return r1.u_2.g(notJunk, !MailSearcher.hasFolderAttribute(folder2, "\\Junk") ? 1 : 0);
            case 1:
                // obj2's key comes first here, the reverse of the order the other kinds use.
                return r1.u_2.g(((VpnConfig) ((q8.g_2) obj2).p).isFavorite, ((VpnConfig) ((q8.g_2) obj).p).isFavorite);
            case 2:
                return r1.u_2.g(((VpnConfig) ((q8.g_2) obj2).p).isFavorite, ((VpnConfig) ((q8.g_2) obj).p).isFavorite);
            case 3:
                return r1.u_2.g((Integer) ((q8.g_2) obj).q, (Integer) ((q8.g_2) obj2).q);
            case 4:
                return r1.u_2.g((Integer) ((q8.g_2) obj).q, (Integer) ((q8.g_2) obj2).q);
            case 5:
                return r1.u_2.g((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 6:
                return r1.u_2.g((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 7:
                return r1.u_2.g(((y4.g_2) obj).a, ((y4.g_2) obj2).a);
            // Any kind above 7 lands here and casts its arguments to y4.i_2.
            default:
                return r1.u_2.g(((y4.i_2) obj).a, ((y4.i_2) obj2).a);
        }
    }

    /**
     * The searcher is not stored; this constructor only selects kind 0, the folder key used by
     * listFolders.
     */
    public SortComparator(MailSearcher searcher) {
        this.kind = 0;
    }
}
