/*
 * Logs in to an IMAP mailbox over "imaps" with the credentials SettingsStore holds, and walks MIME
 * part trees to pick out attachments the parser can read. One Session is built lazily and shared
 * by every openSearcher call. decodeHeader turns encoded header values into trimmed text, and
 * collectAttachments uses it for filenames before checking each extension against
 * parser.supportedExtensions.
 */
package app.vpn.profile

import app.core.LogExporter
import app.factory.MailSessionFactory
import app.preferences.PreferencesRepository
import app.preferences.SettingsStore
import java.io.IOException
import javax.mail.AuthenticationFailedException
import javax.mail.Folder
import javax.mail.MessagingException
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.Session
import javax.mail.internet.MimeUtility

class MailClient(
    val accountStore: SettingsStore,
    settingsRepository: PreferencesRepository,
    val parser: ProfileParser,
    logExporter: LogExporter,
) {

    /**
     * The Session is built on the first access of value and reused afterwards, so every store
     * opened by openSearcher shares it.
     */
    val lazySession: Lazy<Session> = lazy(MailSessionFactory(17))

    /**
     * Logs in to the mailbox with the account SettingsStore holds and opens INBOX read-only: the searcher that
     * a sync or an endpoint download works with (close it when done). A refused login, or no stored account,
     * is a MailException; other connection failures stay MessagingExceptions.
     */
    @Throws(MessagingException::class, MailException::class)
    suspend fun openSearcher(): MailSearcher {
        val credentials = accountStore.loadCredentials() ?: throw MailException("No mail account stored")
        val store = lazySession.value.getStore("imaps")
        try {
            // Only AuthenticationFailedException is converted here. Other connect failures escape
            // as MessagingException, as the doc comment says.
            store.connect(credentials.email, credentials.password)
        } catch (e: AuthenticationFailedException) {
            throw MailException(e.message ?: "Authentication failed")
        }
        val inbox = store.getFolder("INBOX")
        try {
            // If INBOX cannot be opened, the connected store is closed before rethrowing, because
            // the caller never receives a searcher it could close.
            inbox.open(Folder.READ_ONLY)
        } catch (e: MessagingException) {
            store.close()
            throw e
        }
        return MailSearcher(this, store, inbox)
    }

    companion object {
        @JvmStatic
        fun decodeHeader(value: String?): String? {
            // Null or blank input gives null, which collectAttachments treats as having no
            // filename. If decoding throws, the trimmed raw value is returned instead, so " a.zip
            // " still yields "a.zip".
            if (value.isNullOrBlank()) return null
            return try {
                MimeUtility.decodeText(value).trim()
            } catch (_: Exception) {
                value.trim()
            }
        }
    }

    @Throws(IOException::class, MessagingException::class)
    fun collectAttachments(
        part: Part,
        collect: (Part, String) -> Any?,
    ) {
        val disposition = part.disposition.orEmpty()
        val isAttachment = disposition.equals(Part.ATTACHMENT, ignoreCase = true)
        // A part is examined unless it is not an attachment and either is marked inline or has no
        // filename. For example, a part with a null disposition and filename "x.zip" is examined.
        val treatAsInline = !isAttachment &&
            (disposition.equals(Part.INLINE, ignoreCase = true) || part.fileName.isNullOrBlank())
        if (!treatAsInline) {
            val filename = decodeHeader(part.fileName)
            if (filename != null) {
                // The text after the last dot is lowercased, so "Profiles.ZIP" gives "zip". A name
                // with no dot gives an empty extension.
                val ext = filename.substringAfterLast('.', "").lowercase()
                if (ext in parser.supportedExtensions) {
                    collect(part, filename)
                }
            }
        }

        // Recursion into children happens whether or not the part itself was collected. Content
        // that is not a Multipart ends the walk for that branch.
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as? Multipart ?: return
            for (index in 0 until multipart.count) {
                collectAttachments(multipart.getBodyPart(index), collect)
            }
        }
    }
}
