package com.wellatia.main.v7_mvp.tab_mode;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Modules;
import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.view.FullWebViewFragment;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Deal with business logic & tasks.
 */
public class BottomNavigationInteractor {

    /**
     * Setting name of the web-link module. Such modules get a FullWebViewFragment built from their
     * options instead of going through ModuleUtil.
     */
    private final String MODULE_WEBLINK = "ipad_module_weblink";

    private Context mContext;
    private BottomNavigationInteractorCallback mCallback;
    private BottomNavigationPresenter mPresenter;
    private DataRepository dataRepository;
    private GetNavigationModuleTask getNavigationModuleTask;

    /*
     * Constructor
     */
    public BottomNavigationInteractor(Context context, BottomNavigationPresenter presenter) {
        mContext = context;
        mPresenter = presenter;
        // The presenter also acts as the callback that receives the loaded modules.
        mCallback = presenter;
        dataRepository = Injection.provideDataRepository();
    }

    /*
     * Get custom navigation modules which will be displayed in segmented control
     */
    public void getNavigationModule() {
        // A new task is created on each call because an AsyncTask instance runs only once. The
        // thread pool lets it run alongside other AsyncTasks instead of on the serial default
        // executor.
        getNavigationModuleTask = new GetNavigationModuleTask();
        getNavigationModuleTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Get unread notification count
     */
    public void getUnreadNotificationCount(String cuid, BaseCallback<JSONObject> callback){
        // With no repository, nothing is posted and the callback never fires.
        if(dataRepository != null)
            dataRepository.postUnreadNotificationCount(mContext, cuid,
                    LocalStorageUtil.getStringVariable("instanceid"), callback);
    }

    /**
     * Generate corresponding fragment for web link module
     */
    public static Fragment getWebLinkFragment(String options, String modulename) {
        // Builds a web view fragment for a web-link module. If the options are missing or
        // unparsable, the URL becomes "". Example: options "{}" gives url "".
        try {
            JSONObject jsonObject = new JSONObject();
            // This is a substring check, so any options text containing "url" is parsed. Parse
            // errors go to the catch.
            if (options.contains("url"))
                jsonObject = new JSONObject(options.trim());
            // JSONObject.get throws for a missing key instead of returning null, so a missing url
            // ends in the fallback below. A non-string value makes the cast throw, which also
            // lands there.
            return FullWebViewFragment.newInstance(jsonObject.get("url") != null ? (String) jsonObject.get("url") : "", modulename, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FullWebViewFragment.newInstance("", modulename, 0L);
    }

    /*-------------------------------  Callback Section  --------------------------------------------------*/
    public interface BottomNavigationInteractorCallback {
        // return valid modules
        void onReturnNavigationModules(List<V7Module> tabModules);
    }

    /*----------------------------------------  Async Task -------------------------------------------------*/
    // build navigation modules (corresponding module, module icon, settings name, related fragment)
    private class GetNavigationModuleTask extends AsyncTask<String, Void, List<V7Module>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<V7Module> doInBackground(String... params) {
            List<V7Module> navigations = new ArrayList<>();
            // Only activated modules of the current instance are loaded, in display order. That
            // order becomes the tab order and the tab indices.
            List<CDModule> modules = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDModuleDao.Properties.Activated.eq(1)).orderAsc(CDModuleDao.Properties.Displayorder).list();
            for (CDModule cdModule : modules) {
                V7Module navigation = new V7Module();

                // Skip modules
                if (cdModule.getSettingname().equals("ipad_module_logout") ||
                        cdModule.getSettingname().equals("ipad_module_homepage") ||
                        cdModule.getSettingname().equals("ipad_module_profile") ||
                        cdModule.getSettingname().equals("ipad_module_refresh")){
                    // Logout, home, profile and refresh are never tabs, so tab positions can
                    // differ from query row positions.
                    continue;
                }

                navigation.setCdModule(cdModule);
                navigation.setmDrawable(Modules.getModuleIcon(cdModule.getSettingname()));
                // The upper-cased name is used as the tab label and, for web links, as the page
                // title.
                navigation.setmName(cdModule.getModulename().toUpperCase());
                navigation.setmSettingsName(cdModule.getSettingname());
                navigation.setOptions(cdModule.getOptions());


                // Create web link fragment
                if (cdModule.getSettingname().equals(MODULE_WEBLINK)) {
                    navigation.setFragment(getWebLinkFragment(cdModule.getOptions(), cdModule.getModulename().toUpperCase()));
                }else {
                    // Fragments are created on the background thread with a null first argument.
                    navigation.setFragment(ModuleUtil.createNewFragment(null, cdModule));
                }
                navigations.add(navigation);
            }
            return navigations;
        }

        @Override
        protected void onPostExecute(List<V7Module> cdModules) {
            try {
                // Runs on the main thread. Exceptions thrown by the callback are printed and
                // swallowed.
                if (mCallback != null)
                    mCallback.onReturnNavigationModules(cdModules);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
