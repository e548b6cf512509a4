/*
 * Counts, on a background worker thread, the business-matching meetings of the current instance
 * whose computed status is TORESPOND. It then broadcasts that number through EventBus as an
 * OnUpdateBMCountEvent.
 */
package com.wellatia.main.service;

import android.app.IntentService;
import android.content.Intent;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.shared.event.OnUpdateBMCountEvent;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GetBmCountService extends IntentService {

  int count = 0;

  public GetBmCountService() {
    super("");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // The field outlives each request, so it is reset before every recount.
    count = 0;
    try {

      // Only meetings whose instanceid matches the one stored locally are loaded.
      List<CDBmMeeting> l =
          Dao.daoSession
              .getCDBmMeetingDao()
              .queryBuilder()
              .where(
                  CDBmMeetingDao.Properties.Instanceid.eq(
                      LocalStorageUtil.getStringVariable("instanceid")))
              .list();

      for (CDBmMeeting m : l) {
        if (MeetingStatus.getStatus(m).status == MeetingStatus.BMStatus.TORESPOND) {
          count++;
        }
      }

      EventBus.getDefault().post(new OnUpdateBMCountEvent(count));
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure, such as a query error, means no event is posted for this request.
      stopSelf();
    }
  }
}
