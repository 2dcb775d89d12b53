/*
 * Builds one dependency per call for the container. The kind fixed at construction picks a branch
 * of invoke, which resolves each constructor argument from the scope through
 * DefinitionDispatcher.get and returns the new object. Kinds 0 to 16 are handled here, but the
 * numbers 9 to 16 pick different definitions in DefinitionDispatcher, so a kind only has meaning
 * together with the class it was given to.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.access.AccessTimer;
import app.vpn.ads.AdsManager;
import app.vpn.engine.InternetHealthChecker;
import app.connect.LogEntryDao;
import app.connect.VpnConfigDao;
import app.core.LogExporter;
import app.dashboard.DiagnosticsViewModel;
import app.dashboard.MainViewModel;
import app.plugin.ClientSession;
import app.preferences.PreferencesRepository;
import app.preferences.SettingsStore;
import app.service.Monitor;
import app.service.Notifier;
import app.service.Scheduler;
import app.service.StorageService;
import app.vpn.profile.MailClient;
import app.vpn.profile.ProfileParser;
import app.vpn.profile.SyncRepository;
import app.vpn.engine.ConfigImporter;
import app.vpn.engine.ConnectionManager;
import com.obnovik.mail.database.VpnDatabase;
import kotlin.jvm.functions.Function2;
import scope.ScopeHandle;

import static app.dispatch.DefinitionDispatcher.get;

/**
 * The other half of the Koin module's definition bodies (NonCapturingLambda kind 24), selected by
 * kind. Each builds its class with the constructor the class declares, from the container.
 */
public final class IndexedDispatcher implements Function2 {
    /**
     * Fixed for the life of the instance, and invoke reads nothing else, so one instance always
     * builds the same definition.
     */
    public final int kind;

    public IndexedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The parameters argument is never read. Java evaluates the get calls left to right, so a
        // lookup that throws stops the ones after it and nothing is built.
        switch (kind) {
            case 0:
                return new StorageService();
            case 1:
                return new DiagnosticsViewModel(get(scope, Application.class), get(scope, LogExporter.class), get(scope, PreferencesRepository.class));
            case 2:
                return new MainViewModel(get(scope, PreferencesRepository.class), get(scope, SettingsStore.class), get(scope, SyncRepository.class), get(scope, ConfigImporter.class), get(scope, VpnConfigDao.class), get(scope, InternetHealthChecker.class), get(scope, ConnectionManager.class), get(scope, LogExporter.class));
            // Cases 3 to 5 build nothing themselves: they resolve the VpnDatabase and hand back
            // the DAO it returns.
            case 3:
                return get(scope, VpnDatabase.class).gmailMessageDao();
            case 4:
                return get(scope, VpnDatabase.class).logEntryDao();
            case 5:
                return get(scope, VpnDatabase.class).pingHistoryDao();
            case 6:
                return new PreferencesRepository(get(scope, Context.class));
            case 7:
                return new SettingsStore(get(scope, Context.class));
            case 8:
                return new AccessTimer(get(scope, PreferencesRepository.class), get(scope, ScopeHandle.class), get(scope, LogExporter.class));
            case 9:
                return new AdsManager(get(scope, Context.class), get(scope, ScopeHandle.class));
            case 10:
                return new Notifier(get(scope, Context.class));
            case 11:
                return new Monitor();
            case 12:
                return new Scheduler();
            // LogExporter needs a LogEntryDao, the DAO that case 4 takes from the database.
            case 13:
                return new LogExporter(get(scope, LogEntryDao.class));
            case 14:
                return new ClientSession();
            case 15:
                return new ProfileParser(get(scope, LogExporter.class));
            case 16:
                return new MailClient(get(scope, SettingsStore.class), get(scope, PreferencesRepository.class), get(scope, ProfileParser.class), get(scope, LogExporter.class));
            // Any kind outside 0 to 16 throws; kind 17, for example, gives the message "no
            // definition 17".
            default:
                throw new IllegalArgumentException("no definition " + kind);
        }
    }
}
