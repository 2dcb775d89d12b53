/*
 * Builds one container dependency per call. The kind fixed at construction picks a branch of
 * invoke, and each branch resolves its constructor arguments through get, which asks the Koin
 * scope for an unqualified instance of the class. IndexedDispatcher uses the same get for its
 * lookups. Kinds 9 to 29 are handled here and kinds below 9 throw, while the numbers 9 to 16 mean
 * other definitions in IndexedDispatcher.
 */
package app.dispatch;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.access.AccessTimer;
import app.connect.GmailMessageDao;
import app.connect.VpnConfigDao;
import app.core.LogExporter;
import app.dashboard.AppViewModel;
import app.dashboard.OneTapViewModel;
import app.monitor.ProbeReporter;
import app.monitor.ProbeScheduler;
import app.catalog.ServerCatalog;
import app.plugin.ClientSession;
import app.preferences.PreferencesRepository;
import app.probe.EndpointProber;
import app.probe.SoftEtherEngine;
import app.service.Notifier;
import app.sync.BackendSynchronizer;
import app.vpn.ads.AdsManager;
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
import com.obnovik.mail.database.VpnDatabase_Impl;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.koin.core.scope.Scope;
import scope.ScopeHandle;
import sstp.SstpBackend;

/**
 * Definition bodies of the Koin module (NonCapturingLambda kind 24), selected by kind. Each gets the
 * scope and the parameters, and builds its class with the constructor the class declares, taking
 * every argument from the container.
 */
public final class DefinitionDispatcher implements Function2 {
    /**
     * Chosen once at construction, so a kind outside 9 to 29 only fails when invoke runs, not when
     * the instance is created.
     */
    public final int kind;

    public DefinitionDispatcher(int kind) {
        this.kind = kind;
    }

    /** Koin's get() with no qualifier and no parameters. */
    public static <T> T get(Object scope, Class<T> type) {
        // The scope must be a Koin Scope or the cast throws ClassCastException. The Java class is
        // turned into its Kotlin class because Scope.get takes a KClass.
        return ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The parameters argument is never read, so values passed with a get call cannot change
        // what is built.
        switch (kind) {
            case 9:
                return new SyncRepository(get(scope, MailClient.class), get(scope, ProfileParser.class), get(scope, ConfigImporter.class), get(scope, GmailMessageDao.class), get(scope, VpnConfigDao.class), get(scope, PreferencesRepository.class), get(scope, LogExporter.class));
            case 10:
                return new EndpointProber(get(scope, LogExporter.class));
            case 11: {
                // One database file for the process; Room opens it through Android's SQLite.
                Context context = get(scope, Context.class);
                // VpnDatabase_Impl::new is the factory Room calls to create the concrete database,
                // and the builder wraps AndroidSQLiteDriver in DbConnection.Driver. Each call of
                // this case runs build() again.
                return new RoomDatabase.Builder<VpnDatabase>(JvmClassMappingKt.getKotlinClass(VpnDatabase.class), "obnovik_vpn.db", VpnDatabase_Impl::new, context)
                        .setDriver(new sqlite.DbConnection.Driver(new AndroidSQLiteDriver()))
                        .build();
            }
            case 12:
                return new ProfileCache();
            case 13:
                // The backend's fresh endpoint list, fetched with the container's HTTP client.
                return new BackendSynchronizer(get(scope, ClientSession.class).getClient(), get(scope, ProfileParser.class));
            case 14:
                // The backend interface is served by the SoftEther engine singleton.
                return get(scope, SoftEtherEngine.class);
            case 15:
                return new SstpBackend(get(scope, LogExporter.class));
            case 16:
                return new SoftEtherEngine(get(scope, LogExporter.class));
            case 17:
                return new ConfigImporter(get(scope, VpnConfigDao.class), get(scope, PreferencesRepository.class), get(scope, LogExporter.class));
            case 18:
                return new ConfigSource();
            case 19:
                // SupervisorJob lets one failed child coroutine end without cancelling the others
                // or the scope. Work started in this scope runs on Dispatchers.Default unless it
                // picks another dispatcher.
                return new ScopeHandle(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 20:
                return new InternetHealthChecker(get(scope, ClientSession.class).getClient(), get(scope, LogExporter.class));
            case 21:
                return new ConnectivityProbe(get(scope, ClientSession.class).getClient());
            case 22:
                return new PingTarget();
            case 23:
                // Like cases 3 to 5 of IndexedDispatcher, this returns the DAO of the resolved
                // database instead of building one.
                return get(scope, VpnDatabase.class).vpnConfigDao();
            case 24:
                return new ProbeScheduler();
            case 25:
                return new ServerCatalog();
            case 26:
                // ConnectionManager takes both the VpnBackend, which case 14 serves with the
                // SoftEther engine, and the SstpBackend of case 15, so lookups for both must
                // succeed before it can be built.
                return new ConnectionManager(get(scope, Context.class), get(scope, VpnConfigDao.class), get(scope, PreferencesRepository.class), get(scope, ConfigImporter.class), get(scope, SyncRepository.class), get(scope, InternetHealthChecker.class), get(scope, ConnectivityProbe.class), get(scope, VpnBackend.class), get(scope, SstpBackend.class));
            case 27:
                return new ProbeReporter();
            case 28:
                // OneTapViewModel draws eleven dependencies, and any one that cannot be resolved
                // makes the whole construction fail before the constructor runs.
                return new OneTapViewModel(get(scope, BackendSynchronizer.class), get(scope, SyncRepository.class), get(scope, ConnectionManager.class), get(scope, PreferencesRepository.class), get(scope, Context.class), get(scope, ConfigImporter.class), get(scope, GmailMessageDao.class), get(scope, LogExporter.class), get(scope, AccessTimer.class), get(scope, AdsManager.class), get(scope, Notifier.class));
            case 29:
                return new AppViewModel();
            // Kinds 0 to 8 and anything above 29 throw; kind 30, for example, gives "no definition
            // 30".
            default:
                throw new IllegalArgumentException("no definition " + kind);
        }
    }
}
