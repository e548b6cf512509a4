/*
 * Sends a search keyword through the repository that Injection provides, along with the stored
 * context, and the result comes back through the given callback. If no repository was provided,
 * search does nothing and never calls the callback.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import org.json.JSONObject;

public class SearchResultInteractor {
  private Context mContext;
  private DataRepository dataRepository;

  public SearchResultInteractor(Context context) {
    this.mContext = context;
    this.dataRepository = Injection.provideDataRepository();
  }

  public void search(String keyword, BaseCallback<JSONObject> callback) {
    if(dataRepository != null) {
      dataRepository.postSearch(mContext, keyword, callback);
    }
  }
}
