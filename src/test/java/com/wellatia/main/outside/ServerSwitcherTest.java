package com.wellatia.main.outside;

import android.app.Dialog;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The hidden server switcher on the search page moves the app's REST calls to the chosen host. */
public class ServerSwitcherTest extends OutsideTest {

    @After
    public void backToTheDefaultServer() {
        // What the app does with no stored choice (ModuleUtil): the default host. Urls is static, so it outlives a test.
        Urls.choice = Urls.getBaseUrl();
        Urls.setBaseUrl(Urls.choice);
    }

    /** Types a search on the search page and waits until its answer is shown; returns the host it was asked on. */
    private static String searchHost(LandingActivity landing) throws InterruptedException {
        View page = SearchTest.searchBox(landing);
        type(page, R.id.etSearch, "Partner");
        waitTicking(() -> rows(page, R.id.rvEvents).contains("Partner Day"));
        return server.host("/api/mp/search");
    }

    @Test
    public void chosenServerTakesTheRestCalls() throws Exception {
        LandingActivity landing = SearchTest.searchPage();
        waitFor(() -> shown(landing, "TAG_SEARCH") != null);
        View search = shown(landing, "TAG_SEARCH").getView();
        search.findViewById(R.id.btnSwitch).performLongClick();
        click(search, R.id.tvVersion);
        waitFor(() -> dialog(Dialog.class) != null);
        press(dialog(Dialog.class).getWindow().getDecorView(), "alpha.server-a.example");
        waitFor(() -> dialog(Dialog.class) == null);
        assertEquals("alpha.server-a.example", GeneralUtil.getSharedPreferencesForUrl().getString("selection", ""));
        assertEquals("alpha.server-a.example", searchHost(landing));
    }

    @Test
    public void defaultChoiceKeepsTodaysHost() throws Exception {
        backToTheDefaultServer();
        assertEquals("app.wellatia.co", searchHost(SearchTest.searchPage()));
    }
}
