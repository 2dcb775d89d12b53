/*
 * Pair of non-null mail login strings with value equality, whose toString masks the password.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class MailCredentials {
    public final String email;
    public final String password;

    /**
     * Both arguments are null-checked by Kotlin intrinsics, which throw on null, so equals and
     * hashCode can dereference the fields without further checks.
     */
    public MailCredentials(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailCredentials)) {
            return false;
        }
        MailCredentials mailCredentials = (MailCredentials) obj;
        return Intrinsics.areEqual(this.email, mailCredentials.email) && Intrinsics.areEqual(this.password, mailCredentials.password);
    }

    @Override
    public final int hashCode() {
        // Same shape as a two-field data class hash: email.hashCode() * 31 + password.hashCode().
        return this.password.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MailCredentials(email=");
        sb.append(this.email);
        sb.append(", password=");
        // A fixed mask whatever the password's length, so printing an instance shows neither the
        // password nor its length.
        sb.append("****");
        sb.append(")");
        return sb.toString();
    }
}
