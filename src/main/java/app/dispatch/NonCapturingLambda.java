/*
 * Runs one of many unrelated one-argument actions, picked by kind. They cover small value
 * conversions, reads and deletes on the message, log, ping-history and config tables through a
 * SqlConnection, and dependency registrations into a Module. They also cover HTTP timeout setup,
 * accessibility semantics for two elements, and passing an event to registered listeners. No state
 * is kept between calls besides the kind fixed at construction, and d simply forwards to invoke.
 * ConstraintMeasurePolicy uses kind 0 as a placement block that does nothing.
 */
package app.dispatch;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.access.AccessTimer;
import app.vpn.ads.AdsManager;
import app.attr.CaseInsensitiveString;
import app.attr.Entry;
import app.catalog.ServerCatalog;
import app.compose.PropertyMap;
import app.connect.GmailMessageDao;
import app.connect.LogEntryDao;
import app.connect.PingHistoryDao;
import app.connect.VpnConfigDao;
import app.core.LocalizedStrings;
import app.core.LogExporter;
import app.coroutines.IntPair;
import app.coroutines.LambdaOwner;
import app.dashboard.AppViewModel;
import app.dashboard.DiagnosticsViewModel;
import app.dashboard.MainViewModel;
import app.dashboard.OneTapViewModel;
import app.di.IndexedDispatcher;
import app.sync.BackendSynchronizer;
import app.monitor.ProbeReporter;
import app.monitor.ProbeScheduler;
import app.plugin.ClientSession;
import app.preferences.PreferencesRepository;
import app.preferences.SettingsStore;
import app.probe.EndpointProber;
import app.probe.SoftEtherEngine;
import app.service.Monitor;
import app.service.Notifier;
import app.service.Scheduler;
import app.service.StorageService;
import app.vpn.GmailMessageInfo;
import app.vpn.LogEntry;
import app.vpn.LogLevel;
import app.vpn.profile.MailClient;
import app.vpn.profile.ProfileCache;
import app.vpn.profile.ProfileParser;
import app.vpn.profile.SyncRepository;
import app.vpn.engine.ConfigImporter;
import app.vpn.engine.ConfigSource;
import app.vpn.engine.ConnectivityProbe;
import app.vpn.engine.InternetHealthChecker;
import app.vpn.engine.ConnectionManager;
import app.vpn.engine.PingTarget;
import app.vpn.engine.VpnBackend;
import com.obnovik.mail.database.VpnDatabase;
import definition.BeanDefinition;
import definition.Kind;
import http.TimeoutConfig;
import instance.FactoryProvider;
import instance.SingleProvider;
import keys.KeyFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import module.Module;
import registry.Qualifiers;
import room.CursorUtil;
import scope.ScopeHandle;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;
import snapshot.ListenerEvent;
import snapshot.ListenerRegistry;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import sstp.SstpBackend;
import text.TextValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * One-argument lambdas that capture nothing, merged into one class (Room queries, the Koin module,
 * semantics blocks, Ktor attribute converters and more); the owner some callers pass is not kept.
 * Behaviour is chosen by kind. Each branch casts the argument to its own type, so a caller must
 * pass what that branch expects, or the cast throws ClassCastException.
 */
public final class NonCapturingLambda implements Function1, e9.c_2 {
    /**
     * Set once by a constructor and read on every invoke. Values 0 to 28 select the listed
     * branches, and every other value, negative ones included, reaches the default branch, which
     * expects a LogEntry.
     */
    public final int kind;

    public NonCapturingLambda(int kind) {
        this.kind = kind;
    }

    public NonCapturingLambda(int kind, LambdaOwner owner) {
        // Whatever kind is passed, objects built this way take the kind-5 branch, which returns
        // Unit for any argument; the owner is dropped.
        this.kind = 5;
    }

    /**
     * The owner comes first here and is dropped, so only kind shapes behaviour.
     */
    public NonCapturingLambda(Object owner, int kind) {
        this.kind = kind;
    }

    /** The semantics blocks (kinds 27, 28) are handed to Modifier.semantics in its e9.c_2 form. */
    @Override
    public Object d(Object arg0) {
        return invoke(arg0);
    }

    @Override
    public Object invoke(Object arg0) {
        // Function1 returns Object, so every result is boxed or is Unit.INSTANCE. Only case 14 can
        // return null.
        switch (kind) {
            // Ignores its argument. Used as the placement block by ConstraintMeasurePolicy, so
            // those layouts place nothing.
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                // Unwraps a ValueHolder; a null argument throws NullPointerException at the field
                // read.
                return ((ValueHolder) arg0).value;
            }
            case 2: {
                // Builds a new PropertyMap around the given map on every call.
                return new PropertyMap((Map) arg0);
            }
            case 3: {
                // Identity: returns the argument unchanged, null included.
                return arg0;
            }
            case 4: {
                // Needs at least two Numbers. Elements 0 and 1 become the pair and later ones are
                // ignored; intValue truncates, so [2.9, 7L] gives (2, 7). A shorter list throws
                // IndexOutOfBoundsException.
                List args = (List) arg0;
                return new IntPair(((Number) args.get(0)).intValue(), ((Number) args.get(1)).intValue());
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                // The lock is held for the whole loop, so any other thread synchronizing on
                // ListenerRegistry.lock waits until every listener has handled this event.
                synchronized (ListenerRegistry.lock) {
                    Object listeners = ListenerRegistry.listeners;
                    // The count is read once before the loop. Each element must be a Function1,
                    // each gets the same argument in list order, and their results are discarded.
                    int size = ((Collection) listeners).size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) ((List) listeners).get(i)).invoke(arg0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ListenerEvent event = (ListenerEvent) arg0;
                NonCapturingLambda instance = ListenerRegistry.instance;
                return Unit.INSTANCE;
            }
            case 8: {
                Pair pair = (Pair) arg0;
                // checkNotNullParameter throws NullPointerException naming "it" for a null pair;
                // most branches below start with the same check.
                Intrinsics.checkNotNullParameter(pair, "it");
                String key = (String) pair.getFirst();
                // The second value may be null, but the first must be a String or the cast throws.
                Object value = pair.getSecond();
                // ("q", "1") gives "q=1", while ("flag", null) gives just "flag", with no trailing
                // "=".
                return value != null ? key + "=" + value : key;
            }
            case 9: {
                Resources resources = (Resources) arg0;
                Intrinsics.checkNotNullParameter(resources, "resources");
                // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES;
                // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            case 10: {
                // Adds no elements to the descriptor builder; the null check on the receiver is
                // the only work, as in case 13.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) arg0, "<this>");
                return Unit.INSTANCE;
            }
            case 11: {
                CharSequence arg = (CharSequence) arg0;
                // Returns the character count as a boxed Integer; a null argument throws
                // NullPointerException.
                return arg.length();
            }
            case 12: {
                TextValue textValue = (TextValue) arg0;
                Intrinsics.checkNotNullParameter(textValue, "it");
                // Same as case 11, but counts the characters of the TextValue's value string.
                return textValue.value.length();
            }
            case 13: {
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) arg0, "$this$buildSerialDescriptor");
                return Unit.INSTANCE;
            }
            case 14: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // Picks the single newest message by its date column, not by importedAt.
                SqlStatement stmt = conn.prepare("SELECT * FROM gmail_messages ORDER BY date DESC LIMIT 1");
                // Stays null when the table has no rows, so the caller gets null rather than an
                // exception.
                GmailMessageInfo result = null;
                try {
                    // Columns are looked up by name, so their order in the table does not matter.
                    // The indexes are read only after step has moved onto a row.
                    int _colMessageId = CursorUtil.getColumnIndex(stmt, "messageId");
                    int _colGenerationId = CursorUtil.getColumnIndex(stmt, "generationId");
                    int _colSender = CursorUtil.getColumnIndex(stmt, "sender");
                    int _colSubject = CursorUtil.getColumnIndex(stmt, "subject");
                    int _colDate = CursorUtil.getColumnIndex(stmt, "date");
                    int _colAttachmentNames = CursorUtil.getColumnIndex(stmt, "attachmentNames");
                    int _colAttachmentIds = CursorUtil.getColumnIndex(stmt, "attachmentIds");
                    int _colImportedAt = CursorUtil.getColumnIndex(stmt, "importedAt");
                    int _colConfigCount = CursorUtil.getColumnIndex(stmt, "configCount");
                    // step runs once: only the first row is read, and false here means the table
                    // is empty.
                    if (stmt.step()) {
                        String _tmpMessageId = stmt.getText(_colMessageId);
                        String _tmpGenerationId = stmt.getText(_colGenerationId);
                        String _tmpSender = stmt.getText(_colSender);
                        String _tmpSubject = stmt.getText(_colSubject);
                        long _tmpDate = stmt.getLong(_colDate);
                        String _tmpAttachmentNames = stmt.getText(_colAttachmentNames);
                        String _tmpAttachmentIds = stmt.getText(_colAttachmentIds);
                        long _tmpImportedAt = stmt.getLong(_colImportedAt);
                        // configCount is read as a long and narrowed with a cast, so a stored
                        // value outside int range would wrap.
                        int _tmpConfigCount = (int) stmt.getLong(_colConfigCount);
                        result = new GmailMessageInfo(_tmpMessageId, _tmpGenerationId, _tmpSender, _tmpSubject, _tmpDate, _tmpAttachmentNames, _tmpAttachmentIds, _tmpImportedAt, _tmpConfigCount);
                    }
                } finally {
                    // Closing in finally releases the statement even when a read or the
                    // GmailMessageInfo constructor throws.
                    stmt.close();
                }
                return result;
            }
            case 15: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // Newest entries first, capped by the bound limit.
                SqlStatement stmt = conn.prepare("SELECT * FROM log_entries ORDER BY id DESC LIMIT ?");
                try {
                    // Parameter indexes start at 1, so this binds the only ? to 2000. At most 2000
                    // rows come back, highest id first.
                    stmt.bindLong(1, 2000);
                    int _colId = CursorUtil.getColumnIndex(stmt, "id");
                    int _colTimestamp = CursorUtil.getColumnIndex(stmt, "timestamp");
                    int _colLevel = CursorUtil.getColumnIndex(stmt, "level");
                    int _colMessage = CursorUtil.getColumnIndex(stmt, "message");
                    // A new list on each call, filled in row order.
                    List<LogEntry> _result = new ArrayList<LogEntry>();
                    // Reads every row the query yields; an empty table gives an empty list, never
                    // null.
                    while (stmt.step()) {
                        final LogEntry _item;
                        long _tmpId = stmt.getLong(_colId);
                        long _tmpTimestamp = stmt.getLong(_colTimestamp);
                        // Level is stored as text and mapped back through LogEntryDao.toLogLevel.
                        LogLevel _tmpLevel = LogEntryDao.toLogLevel(stmt.getText(_colLevel));
                        String _tmpMessage = stmt.getText(_colMessage);
                        _item = new LogEntry(_tmpId, _tmpTimestamp, _tmpLevel, _tmpMessage);
                        _result.add(_item);
                    }
                    // The finally block still runs after this return, so the statement is closed
                    // before the list reaches the caller.
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 16: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // No WHERE clause, so every log row is removed. A single step call runs the
                // statement.
                SqlStatement stmt = conn.prepare("DELETE FROM log_entries");
                try {
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // Unlike case 15, there is no limit and rows come back in ascending id order, so
                // the whole table is loaded into memory.
                SqlStatement stmt = conn.prepare("SELECT * FROM log_entries ORDER BY id ASC");
                try {
                    int _colId = CursorUtil.getColumnIndex(stmt, "id");
                    int _colTimestamp = CursorUtil.getColumnIndex(stmt, "timestamp");
                    int _colLevel = CursorUtil.getColumnIndex(stmt, "level");
                    int _colMessage = CursorUtil.getColumnIndex(stmt, "message");
                    List<LogEntry> _result = new ArrayList<LogEntry>();
                    // Same row mapping as case 15.
                    while (stmt.step()) {
                        final LogEntry _item;
                        long _tmpId = stmt.getLong(_colId);
                        long _tmpTimestamp = stmt.getLong(_colTimestamp);
                        LogLevel _tmpLevel = LogEntryDao.toLogLevel(stmt.getText(_colLevel));
                        String _tmpMessage = stmt.getText(_colMessage);
                        _item = new LogEntry(_tmpId, _tmpTimestamp, _tmpLevel, _tmpMessage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 18: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // Removes only history rows whose configId matches a current config. Run it before
                // case 19 empties vpn_configs, because afterwards the subquery matches nothing and
                // those rows stay.
                SqlStatement stmt = conn.prepare("DELETE FROM ping_history WHERE configId IN (SELECT id FROM vpn_configs)");
                try {
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SqlConnection conn = (SqlConnection) arg0;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                // Deletes every config row; run case 18 first if their ping history should go too.
                SqlStatement stmt = conn.prepare("DELETE FROM vpn_configs");
                try {
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Map.Entry<CaseInsensitiveString, Object> it = (Map.Entry<CaseInsensitiveString, Object>) arg0;
                Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                // Cases 20 to 23 convert in both directions between CaseInsensitiveString and String via
                // KeyFactory.create and the key's name. Keep each pair inverse to the other.
                return new Entry(0, it.getKey().name, it.getValue());
            }
            case 21: {
                Map.Entry<String, Object> it = (Map.Entry<String, Object>) arg0;
                Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                return new Entry(0, KeyFactory.create(it.getKey()), it.getValue());
            }
            case 22: {
                CaseInsensitiveString it = (CaseInsensitiveString) arg0;
                Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                return it.name;
            }
            case 23: {
                String it = (String) arg0;
                Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                return KeyFactory.create(it);
            }
            case 24: {
                Module module = (Module) arg0;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Every type in the array below is registered as a singleton under
                // Qualifiers.ROOT; the view models after it use Kind.Factory instead.
                Kind root = Kind.Singleton;
                // Within this case, each DefinitionDispatcher number and each IndexedDispatcher
                // number is used by exactly one type, the factory registrations below included.
                var defs = new SingleProvider[] {
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ScopeHandle.class), new DefinitionDispatcher(19), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(VpnDatabase.class), new DefinitionDispatcher(11), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(VpnConfigDao.class), new DefinitionDispatcher(23), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(GmailMessageDao.class), new IndexedDispatcher(3), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(LogEntryDao.class), new IndexedDispatcher(4), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(PingHistoryDao.class), new IndexedDispatcher(5), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(PreferencesRepository.class), new IndexedDispatcher(6), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(SettingsStore.class), new IndexedDispatcher(7), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(AccessTimer.class), new IndexedDispatcher(8), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(AdsManager.class), new IndexedDispatcher(9), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(StorageService.class), new IndexedDispatcher(0), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(Notifier.class), new IndexedDispatcher(10), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(Monitor.class), new IndexedDispatcher(11), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(Scheduler.class), new IndexedDispatcher(12), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(LogExporter.class), new IndexedDispatcher(13), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ClientSession.class), new IndexedDispatcher(14), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ProfileParser.class), new IndexedDispatcher(15), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(MailClient.class), new IndexedDispatcher(16), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(SyncRepository.class), new DefinitionDispatcher(9), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(EndpointProber.class), new DefinitionDispatcher(10), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ProfileCache.class), new DefinitionDispatcher(12), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(BackendSynchronizer.class), new DefinitionDispatcher(13), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(VpnBackend.class), new DefinitionDispatcher(14), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(SstpBackend.class), new DefinitionDispatcher(15), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(SoftEtherEngine.class), new DefinitionDispatcher(16), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ConfigImporter.class), new DefinitionDispatcher(17), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ConfigSource.class), new DefinitionDispatcher(18), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(InternetHealthChecker.class), new DefinitionDispatcher(20), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ConnectivityProbe.class), new DefinitionDispatcher(21), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(PingTarget.class), new DefinitionDispatcher(22), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ProbeScheduler.class), new DefinitionDispatcher(24), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ServerCatalog.class), new DefinitionDispatcher(25), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ConnectionManager.class), new DefinitionDispatcher(26), root)),
                    new SingleProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(ProbeReporter.class), new DefinitionDispatcher(27), root)),
                };
                // Definitions are added to the module one at a time, in array order.
                for (var def : defs) {
                    module.add(def);
                }
                // The four view models use FactoryProvider rather than SingleProvider and are
                // added after all the singletons.
                Kind factory = Kind.Factory;
                module.add(new FactoryProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(OneTapViewModel.class), new DefinitionDispatcher(28), factory)));
                module.add(new FactoryProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(AppViewModel.class), new DefinitionDispatcher(29), factory)));
                module.add(new FactoryProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(DiagnosticsViewModel.class), new IndexedDispatcher(1), factory)));
                module.add(new FactoryProvider(new BeanDefinition(Qualifiers.ROOT, Reflection.getOrCreateKotlinClass(MainViewModel.class), new IndexedDispatcher(2), factory)));
                // The module is filled in place; the returned Unit carries no result.
                return Unit.INSTANCE;
            }
            case 25: {
                TimeoutConfig $this$install = (TimeoutConfig) arg0;
                Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // Values are in milliseconds: connect 20 s, read 10 s, write 15 s.
                Long connectTimeout = 20000L;
                // Each value goes through TimeoutConfig.validate just before its field is set;
                // keep the check and the assignment together for all three.
                TimeoutConfig.validate(connectTimeout);
                $this$install.connectTimeoutMillis = connectTimeout;
                Long readTimeout = 10000L;
                TimeoutConfig.validate(readTimeout);
                $this$install.readTimeoutMillis = readTimeout;
                Long writeTimeout = 15000L;
                TimeoutConfig.validate(writeTimeout);
                $this$install.writeTimeoutMillis = writeTimeout;
                return Unit.INSTANCE;
            }
            case 26: {
                String info = ((String) arg0);
                Intrinsics.checkNotNullParameter(info, "it");
                return Unit.INSTANCE;
            }
            case 27: {
                SemanticsScope $this$semantics = (SemanticsScope) arg0;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Sets role 0 and a content description on the receiving scope. Cases 27 and 28
                // differ only in the fixed text passed through LocalizedStrings.localize.
                SemanticsProperties.setRole($this$semantics, 0);
                SemanticsProperties.setContentDescription($this$semantics, LocalizedStrings.localize("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043b\u043e\u043a\u0430\u0446\u0438\u044e: \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u043a \u0434\u0440\u0443\u0433\u043e\u043c\u0443 \u0441\u0435\u0440\u0432\u0435\u0440\u0443 \u0438\u0437 \u0440\u0435\u0437\u0435\u0440\u0432\u0430"));
                return Unit.INSTANCE;
            }
            case 28: {
                SemanticsScope $this$semantics = (SemanticsScope) arg0;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsProperties.setRole($this$semantics, 0);
                SemanticsProperties.setContentDescription($this$semantics, LocalizedStrings.localize("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c 60 \u043c\u0438\u043d\u0443\u0442 \u0437\u0430 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0440\u0435\u043a\u043b\u0430\u043c\u044b"));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind outside 0 to 28. Returns the entry's id, boxed, and any
                // other argument type throws ClassCastException.
                LogEntry entry = (LogEntry) arg0;
                return entry.id;
            }
        }
    }
}
