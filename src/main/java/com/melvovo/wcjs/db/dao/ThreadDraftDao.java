/*
 * Saves, reads, lists and deletes thread drafts in an ORMLite table through a Dao obtained from
 * DataSqlHelper. The constructor fetches the Dao. If that throws SQLException, the Dao stays null
 * and every method does nothing or returns null. SQLExceptions thrown inside the methods are
 * printed, and the method then returns null or takes no action.
 */
package com.melvovo.wcjs.db.dao;

import android.content.Context;

import com.melvovo.wcjs.db.DataSqlHelper;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * save the draft for thread
 */
public class ThreadDraftDao {
    private DataSqlHelper helper;
    private Dao<ThreadDraft, Integer> ThreadDraftDaoOpe;

    /**
     * A Dao left null by a failed lookup makes every later call do nothing or return null.
     */
    public ThreadDraftDao(Context context) {
        try {
            helper = DataSqlHelper.getHelper(context);
            ThreadDraftDaoOpe = helper.getDao(ThreadDraft.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(ThreadDraft draft) {
        if (ThreadDraftDaoOpe == null) {
            return;
        }
        try {
            // Inserts the draft, or updates the existing row that has the same id.
            ThreadDraftDaoOpe.createOrUpdate(draft);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ThreadDraft get(int id) {
        ThreadDraft draft = null;
        if (ThreadDraftDaoOpe == null) {
            return null;
        }
        try {
            draft = ThreadDraftDaoOpe.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return draft;
    }

    /**
     * Returns the user's drafts ordered by id, highest first. It returns null, not an empty list,
     * when the Dao is missing or the query fails.
     */
    public List<ThreadDraft> listByUserId(String uid) {
        if (ThreadDraftDaoOpe == null) {
            return null;
        }
        try {
            return ThreadDraftDaoOpe
                    .queryBuilder()
                    .orderBy("id", false)
                    .where()
                    .eq("uid", uid)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks the draft up first, so an unknown id or a missing Dao simply returns without deleting
     * anything.
     */
    public void delete(int id) {
        ThreadDraft draft = get(id);
        if (draft == null) {
            return;
        }

        try {
            ThreadDraftDaoOpe.delete(draft);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
