/*
 * Pairs the likes screen's view and presenter. The view holds the object type, the object id and
 * the resulting profile list, and it offers loading and render hooks. The presenter reads type and
 * id from the view, then passes the likers back through setUsers before it calls renderUsersList.
 */
package com.wellatia.main.v7_mvp.likes;

import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

import java.util.List;

public class LikesContract {
    interface View extends IBaseView<Presenter> {
        void initView();
        void initColor();
        void renderUsersList();
        void showLoadingDialog();
        void hideLoadingDialog();
        String getObjectType();
        void setObjectType(String objectType);
        int getObjectId();
        void setObjectId(int objectId);
        List<CDProfile> getUsers();
        void setUsers(List<CDProfile> cdProfiles);
    }

    interface Presenter extends BasePresenter<View> {
        void getUsersLiked();
    }
}
