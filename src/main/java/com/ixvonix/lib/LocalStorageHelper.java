/*
 * Groups storage helpers that depend on a Context. They create SQLite tables from annotated model
 * classes through the com.orm naming and reflection helpers, run SQL upgrade scripts from assets,
 * name and write Lottie network cache files, read asset text, measure the screen, and wire
 * provider factories into a ServiceComponent. The class is also the SuccessListener of a
 * saved-games sync: onSuccess and onFailure record the outcome through Analytics and finish any
 * attached job. Every instance method reads the shared context field, so it must be set before
 * use; only the static createTable and buildCacheFileName need none.
 */
package com.ixvonix.lib;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.network.FileExtension;

import com.norsalix.art.service.SavedGamesJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Lazy;

public final class LocalStorageHelper implements SuccessListener {
    /**
     * Stays null after the no-argument constructor. buildComponent then throws
     * IllegalStateException, and methods that dereference it, such as readAssetText, throw
     * NullPointerException.
     */
    public Context context;
    /** The saved-games job whose sync this reports, finished with the outcome (none for the service). */
    public SavedGamesJobService job;
    /**
     * Passed back to job.jobFinished on either outcome and read only when job is non-null, so set
     * it together with job.
     */
    public JobParameters jobParameters;
    public LocalStorageHelper(Context context) {
        this.context = context;
    }
    /**
     * Builds and runs one CREATE TABLE IF NOT EXISTS statement, so an existing table is left as it
     * is. An autoincrement ID column comes first, then one column per field from getTableFields;
     * any field whose SQL name is Id in any case is skipped, because ID is already there. An
     * SQLException is printed, not thrown, so callers cannot tell a failed creation from a
     * successful one.
     */
    public static void createTable(Class<?> table, SQLiteDatabase sqLiteDatabase){
        Log.i("Sugar", "Create table if not exists");
        List<Field> fields = com.orm.util.ReflectionUtil.getTableFields(table);
        String tableName = com.orm.util.NamingHelper.toSQLName(table);
        StringBuilder sb = StringHelpers.builderOf("CREATE TABLE IF NOT EXISTS ", tableName, " ( ID INTEGER PRIMARY KEY AUTOINCREMENT ");
        for (Field column:fields)
        {
            String columnName = com.orm.util.NamingHelper.toSQLName(column);
            String columnType = com.orm.util.QueryBuilder.getColumnType(column.getType());
            if (!columnName.equalsIgnoreCase("Id"))
            {
                // DbColumn replaces the derived name with its own and supplies NOT NULL and UNIQUE
                // through its flags. Fields without it use the NotNullColumn and UniqueColumn
                // annotations instead.
                if (column.isAnnotationPresent(DbColumn.class)) {
                    DbColumn annotation = column.getAnnotation(DbColumn.class);
                    String columnNameToDb = annotation.name();
                    sb.append(", ").append(columnNameToDb).append(" ").append(columnType);
                    if (annotation.notNull()) {
                        // The type was the last text appended, so cutting five characters removes
                        // its trailing " NULL". For example, TEXT NULL becomes TEXT NOT NULL, not
                        // TEXT NULL NOT NULL.
                        if (columnType.endsWith(" NULL")) {
                            sb.delete(sb.length() - 5, sb.length());
                        }
                        sb.append(" NOT NULL");
                    }
                    if (annotation.unique()) {
                        sb.append(" UNIQUE");
                    }
                } else {
                    sb.append(", ").append(columnName).append(" ").append(columnType);
                    if (column.isAnnotationPresent(NotNullColumn.class)) {
                        if (columnType.endsWith(" NULL")) {
                            sb.delete(sb.length() - 5, sb.length());
                        }
                        sb.append(" NOT NULL");
                    }
                    if (column.isAnnotationPresent(UniqueColumn.class)) {
                        sb.append(" UNIQUE");
                    }
                }
            }
        }
        // A NamedKey value such as a,b adds one UNIQUE constraint over the converted names with ON
        // CONFLICT REPLACE. In SQLite, an insert that matches an existing row on all those columns
        // then replaces that row. Parts are split on commas without trimming.
        if (table.isAnnotationPresent(NamedKey.class)) {
            NamedKey ks = table.getAnnotation(NamedKey.class);
            String keysList = ks.value();
            sb.append(", UNIQUE(");
            String[] keysArr = keysList.split(",");
            for (int i=0; i<keysArr.length; i++) {
                String k = keysArr[i];
                sb.append(com.orm.util.NamingHelper.toSQLNameDefault(k));
                if (i < keysArr.length - 1) {
                    sb.append(",");
                }
            }
            sb.append(") ON CONFLICT REPLACE");
        }
        sb.append(" ) ");
        Log.i("Sugar","Creating table " + tableName);
        String sql = sb.toString();
        if (!sql.isEmpty()) {
            try
            {
                sqLiteDatabase.execSQL(sql);
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Strips every run of characters other than letters, digits and underscore, then prefixes
     * lottie_cache_; a temporary name puts .temp before the extension text. For example, key a-b/c
     * gives lottie_cache_abc. Keys that differ only in stripped characters map to the same name.
     */
    public static String buildCacheFileName(String cacheKey, FileExtension extension, boolean isTemp) {
        cacheKey = "lottie_cache_" + cacheKey.replaceAll("\\W+", "");
        cacheKey = cacheKey + (isTemp ? ".temp" + extension.extension : extension.extension);
        return cacheKey;
    }
    /**
     * Rejects a null error and records FAILED as the last sync state. When a job is attached, it
     * finishes the job with reschedule set to false, so the scheduler does not retry it.
     */
    @Override
    public void onFailure(Throwable error) {
        ParamChecks.requireParam(error, "error");
        int jobId = SavedGamesJobService.jobId;
        com.facebook.appevents.i.c("SavedGamesJobService", "onFail " + error.getMessage());
        Lazy state = Analytics.syncStateHolder;
        Analytics.setLastSyncState(this.context, "FAILED");
        if (job != null) job.jobFinished(jobParameters, false);
    }
    /**
     * Reads a whole asset as UTF-8 through an 8192-character buffer; a missing asset throws
     * IOException from open. The reader, and with it the asset stream, is closed on both paths: on
     * failure the original throwable is rethrown after closeFinally runs.
     */
    public String readAssetText(String filename) throws IOException {
        InputStream inputStream = context.getAssets().open(filename);
        ParamChecks.requireValue(inputStream, "context.assets.open(fileName)");
        Charset charset = kotlin.text.Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader reader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String text;
        try {
            text = CoroutineLauncher.readText(reader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CoroutineLauncher.closeFinally(reader, throwable);
            }
        }
        CoroutineLauncher.closeFinally(reader, null);
        return text;
    }
    /**
     * Assembles the graph in dependency order, since each factory reads component fields assigned
     * earlier. Moving an assignment below its first read would hand a factory null. The schema
     * gets the uptime clock; the store, scheduler, uploader and runtime get the wall clock and the
     * shared registry constants.
     */
    public ServiceComponent buildComponent() {
        Context value = context;
        // The message names android.content.Context.
        if (value == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ServiceComponent component = new ServiceComponent();
        component.executor = Providers.cached(ExecutorSource.INSTANCE);
        AppContextProvider contextProvider = new AppContextProvider(value);
        component.contextProvider = contextProvider;
        ClockProvider wallClock = WallClock.PROVIDER;
        ConstantProvider backendConstant = RegistryConstants.PROVIDER;
        ContextFactory contextFactory = new ContextFactory();
        contextFactory.context = contextProvider;
        contextFactory.clock = wallClock;
        contextFactory.config = backendConstant;
        component.registry = Providers.cached(new RegistryFactory(contextProvider, contextFactory));
        AppContextProvider componentContext = component.contextProvider;
        ClockProvider uptimeClock = UptimeClock.PROVIDER;
        ConstantProvider schemaConstant = SchemaConstants.PROVIDER;
        component.schema = new SchemaFactory(componentContext, uptimeClock, schemaConstant);
        DependencyProvider contextDependency = Providers.cached(new SwitchingFactory(componentContext, 1));
        StaticProvider storeConfig = StoreConfig.PROVIDER;
        SchemaFactory schema = component.schema;
        DependencyProvider store = Providers.cached(new MultiFactory(wallClock, backendConstant, storeConfig, schema, contextDependency, 2));
        component.store = store;
        SwitchingFactory clockDependency = new SwitchingFactory(wallClock, 0);
        AppContextProvider storeContext = component.contextProvider;
        WorkFactory scheduler = new WorkFactory(storeContext, store, clockDependency, backendConstant, 2);
        DependencyProvider executor = component.executor;
        DependencyProvider registry = component.registry;
        MultiFactory executorDependency = new MultiFactory(executor, registry, scheduler, store, store, 1);
        UploadFactory uploader = new UploadFactory(storeContext, registry, store, scheduler, executor, store, wallClock, backendConstant, store, 2);
        WorkInitFactory initializer = new WorkInitFactory(executor, store, scheduler, store, 2);
        component.runtime = Providers.cached(new MultiFactory(wallClock, backendConstant, executorDependency, uploader, initializer, 0));
        return component;
    }
    /**
     * Runs the asset sugar_upgrades/scriptName one statement at a time. Lines are joined with no
     * separator, so each line must carry its own spacing: SELECT a on one line and FROM t on the
     * next become SELECT aFROM t. Text is split at every semicolon and blank pieces are skipped. A
     * missing asset is logged and ignored, but an SQL error is an unchecked SQLException and
     * propagates.
     */
    public void runUpgradeScript(SQLiteDatabase sqLiteDatabase, String scriptName) {
        try {
            InputStream stream = context.getAssets().open("sugar_upgrades/".concat(scriptName));
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            String sqlText = builder.toString();
            PipelineStageValue pipelineStageDataState = new PipelineStageValue(sqlText, 6);
            String[] queries = pipelineStageDataState.value.split(";");
            for (String query : queries) {
                Log.i("Sugar script", query);
                if (!query.isEmpty()) {
                    sqLiteDatabase.execSQL(query);
                }
            }
        } catch (IOException e) {
            Log.e("Sugar", e.getMessage());
        }
        Log.i("Sugar", "Script executed");
    }
    /**
     * When no WindowManager is available, every argument is zero. Dp sizes are pixels divided by
     * density: 1080 by 2340 px at density 2.625 gives about 411.4 by 891.4 dp.
     */
    public com.moloco.sdk.common_adapter_internal.a getScreenInfo() {
        WindowManager windowManager = ContextCompat.getSystemService(context, WindowManager.class);
        if (windowManager == null) {
            return new com.moloco.sdk.common_adapter_internal.a(0.0f, 0, 0, 0.0f, 0.0f, 0);
        }
        DisplayMetrics displayMetrics;
        // From API 30 the size comes from the current window bounds and the density from
        // resources. Earlier versions use the real metrics of the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            displayMetrics = new DisplayMetrics();
            displayMetrics.density = context.getResources().getDisplayMetrics().density;
            displayMetrics.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            displayMetrics.widthPixels = windowManager.getCurrentWindowMetrics().getBounds().width();
            displayMetrics.heightPixels = windowManager.getCurrentWindowMetrics().getBounds().height();
        } else {
            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        int pixelWidth = displayMetrics.widthPixels;
        int pixelHeight = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float dpWidth = pixelWidth / density;
        float dpHeight = pixelHeight / density;
        return new com.moloco.sdk.common_adapter_internal.a(dpWidth, pixelWidth, pixelHeight, dpHeight, density, densityDpi);
    }
    /**
     * Returns lottie_network_cache under the app cache directory. A plain file at that path is
     * deleted first so the directory can be created.
     */
    public File getNetworkCacheDir() {
        File cacheRoot = new File(this.context.getCacheDir(), "lottie_network_cache");
        if (cacheRoot.isFile()) {
            cacheRoot.delete();
        }
        if (!cacheRoot.exists()) {
            cacheRoot.mkdirs();
        }
        return cacheRoot;
    }
    /**
     * Copies the stream in 1 KB chunks into the temporary-named cache file and overwrites any file
     * of that name. The method owns inputStream and closes it even if opening or writing the file
     * fails.
     */
    public File saveToCache(String cacheKey, InputStream inputStream, FileExtension extension) throws IOException {
        String fileName = buildCacheFileName(cacheKey, extension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void onSuccess() {
        int jobId = SavedGamesJobService.jobId;
        com.facebook.appevents.i.c("SavedGamesJobService", "onSuccess");
        Lazy state = Analytics.syncStateHolder;
        Analytics.setLastSyncState(this.context, "SYNCED");
        if (job != null) job.jobFinished(jobParameters, false);
    }

    /**
     * Modes 2 and 3 reject a null context and keep it as given. Mode 4 keeps it as given without a
     * check. Any other mode, such as 0, stores the application context, so a null context there
     * throws NullPointerException.
     */
    public LocalStorageHelper(Context context, int mode) {
        if (mode != 2) {
            if (mode != 3) {
                if (mode != 4) {
                    this.context = context.getApplicationContext();
                    return;
                }
                this.context = context;
                return;
            }
            ParamChecks.requireParam(context, "context");
            this.context = context;
            return;
        }
        ParamChecks.requireParam(context, "context");
        this.context = context;
    }

    public LocalStorageHelper() {
    }
}
