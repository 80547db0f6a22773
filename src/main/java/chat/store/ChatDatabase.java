/*
 * Keeps the app's local chat and login storage behind one lazily created singleton. Two databases
 * are used: a plain SQLite file from DbOpenHelper for saved logins and the full-text city
 * suggestion table, and a greenDAO session over a file from ImOpenHelper for conversations,
 * messages, user info, call records and friend requests. Login methods wrap each statement in
 * openDatabase/closeDatabase, which share a reference count so one handle serves overlapping
 * callers. Saving a message inserts the detail row and then creates or refreshes the single
 * conversation row for the other party; list and page reads run on the io scheduler and deliver on
 * the main thread.
 */
package chat.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.voice.BaseCallFragment;
import com.sky.marslive.db.CallRecordDao;
import com.sky.marslive.db.ChatDetailInfoDao;
import com.sky.marslive.db.ChatListInfoDao;
import com.sky.marslive.db.ChatUserInfoDao;
import com.sky.marslive.db.CronyAddInfoDao;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.SimpleUser;
import com.sky.marslive.model.SmallServiceMessage;
import com.sky.marslive.model.busevent.ChatDetailEvent;
import com.sky.marslive.model.prop.CallRecord;
import com.sky.marslive.model.prop.ChatDetailInfo;
import com.sky.marslive.model.prop.ChatListInfo;
import com.sky.marslive.model.prop.ChatUserInfo;
import com.sky.marslive.model.prop.CronyAddInfo;

import db.DaoMaster;
import db.DaoSession;

import app.util2.AppUtils;
import app.util2.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatDatabase
{
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile ChatDatabase instance;

    /**
     * Helper for the login and city tables; its writable handle is kept in database while
     * openCount is above zero.
     */
    private DbOpenHelper dbHelper;
    /**
     * Built on first use by getDaoSession and then reused; every greenDAO entity read and write
     * goes through it.
     */
    private DaoSession daoSession;

    /**
     * Maps suggestion column names to SQL expressions for queryCity; filled once in getInstance
     * before the first instance exists.
     */
    private static HashMap<String, String> projectionMap;

    private SQLiteDatabase database;
    /**
     * Number of callers currently between openDatabase and closeDatabase; the handle opens when it
     * goes from 0 to 1 and closes when it returns to 0.
     */
    private AtomicInteger openCount = new AtomicInteger();

    /**
     * Both _id and suggest_intent_data_id are taken from the FTS rowid, and the icon column is a
     * constant string literal holding a drawable resource URI, so every suggestion row carries the
     * same icon.
     */
    private static HashMap<String, String> buildSuggestProjection()
    {
        HashMap<String, String> map = new HashMap<>();

        map.put("_id",  "rowid AS " + "_id");

        map.put("suggest_text_1", "suggest_text_1");
        map.put("suggest_text_2", "suggest_text_2");

        map.put("suggest_intent_data_id", "rowid AS "
                + "suggest_intent_data_id");

        String search_dot_uri = "android.resource://com.sky.fmstar/drawable/dot_search";

        map.put("suggest_icon_1", "'"+ Uri.parse(search_dot_uri) + "' AS "
                + "suggest_icon_1");

        return map;
    }

    /**
     * Only getInstance calls this; the greenDAO session is not created here but on first use.
     */
    private ChatDatabase(Context context) {
        dbHelper = new DbOpenHelper(context);
    }

    /**
     * The Context given on later calls is ignored; only the first caller's context reaches
     * DbOpenHelper.
     */
    public static ChatDatabase getInstance(Context context)
    {
        if (instance == null) {
            synchronized (ChatDatabase.class) {
                if (instance == null) {
                    projectionMap = buildSuggestProjection();
                    instance = new ChatDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * Open the database.
     */
    private synchronized void openDatabase() {
        // The method is synchronized, so the increment and the open act as one step; nested pairs
        // share a single connection.
        if (openCount.incrementAndGet() == 1) {
            database = dbHelper.getWritableDatabase();
        }
    }

    /**
     * Close the database.
     */
    private synchronized void closeDatabase() {
        // Each call must pair with an earlier openDatabase: an extra close drives the count below
        // zero, after which openDatabase no longer sees 1 and does not reopen the handle.
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Zeroes the unread counter of every conversation row of the logged-in user that has one,
     * updating the rows one at a time through the DAO.
     */
    public void markAllChatListRead()
    {
        long loginIdx = AppUser.get().getIdx();

        AbstractDao<ChatListInfo, Long> dao = getDaoSession().getChatListInfoDao();

        QueryBuilder<ChatListInfo> qb = dao.queryBuilder();

        qb.where(ChatListInfoDao.Properties.LoginIdx.eq(loginIdx));

        qb.where(ChatListInfoDao.Properties.Unread.notEq(0));

        List<ChatListInfo> feed = qb.list();

        if (feed.size() > 0) {
            for (ChatListInfo item : feed) {
                item.setUnread(0L);
                dao.update(item);
            }
            // Runs only when at least one row changed, so later queries build fresh entities
            // instead of returning cached ones.
            getDaoSession().clearAllCaches();
        }
    }

    /**
     * Targets the login row whose id equals idx; saveLogin stores idx as the id, so this changes
     * one account, and nothing happens if no row matches.
     */
    public void updatePassword(long idx, String password)
    {
        openDatabase();

        ContentValues cv = new ContentValues();

        cv.put("password", password);

        final String selClause = "id=?";

        final String[] selGourps = { String.valueOf(idx) };

        // closeDatabase below runs whether or not the update ran, keeping the open count balanced.
        if (database != null)
            database.update("login", cv, selClause, selGourps);
        closeDatabase();
    }

    /**
     * 删除一个登陆
     */
    public void deleteLogin(long idx)
    {
        openDatabase();
        final String selClause = "id=?";

        final String[] selGourps = { String.valueOf(idx) };

        // A missing row leaves the table unchanged; no error is raised.
        if (database != null)
            database.delete("login", selClause, selGourps);

        closeDatabase();
    }

    public void markLoggedOut(long idx)
    {
        openDatabase();

        String id = String.valueOf(idx);

        ContentValues cv = new ContentValues();

        cv.put("login_out", 1);

        // Every saved login is marked, not only this one, so that the next start signs no account
        // in by itself (getLastLogin reads only rows not marked).
        if (database != null)
            database.update("login", cv, null, null);

        closeDatabase();
    }

    /**
     * Writes the entity back by primary key, so it must already have an id present in the table.
     */
    public void updateCronyAdd(CronyAddInfo info)
    {
        getDaoSession().update(info);
    }

    /**
     * Stores a call record and then adds a matching chat line of content type 99 to the
     * conversation. State 1 is always a new row. For any other state only the newest record of
     * this login, by time, is compared: if it is not state 1 and has the same caller, callee and
     * state, the new record takes over its id with a count one higher and replaces it.
     */
    public void saveCallRecord(CallRecord record)
    {
        long from = record.getFromIdx();

        long to = record.getToIdx();

        int state = record.getState();

        // State-1 records are never merged with an earlier row.
        if (record.getState() == 1) {
            getDaoSession().insert(record);
        } else {
            QueryBuilder<CallRecord> query = getDaoSession().queryBuilder(CallRecord.class);

            query.where(CallRecordDao.Properties.LoginIdx.eq(AppUser.get().getIdx()));

            query.offset(0);

            query.limit(1);

            query.orderDesc(CallRecordDao.Properties.Time);

            List<CallRecord> list = query.list();

            if (list.size() == 0) {
                getDaoSession().insert(record);
            } else {
                CallRecord last = list.get(0);
                // A state-1 row is never merged into, so the attempt after it starts a fresh row.
                if (last.getState() == 1)
                    getDaoSession().insert(record);
                else {
                    if(from == last.getFromIdx()
                            && to == last.getToIdx() && state == last.getState())
                    {

                        // Reusing the old id makes insertOrReplace overwrite that row; e.g. a
                        // third identical attempt in a row finds count 2 and stores count 3.
                        record.setCount(last.getCount() + 1);
                        record.setId(last.getId());
                        getDaoSession().insertOrReplace(record);
                    } else
                        getDaoSession().insert(record);
                }
            }
        }

        long idx = AppUser.get().getIdx();

        ChatDetailInfo detail = new ChatDetailInfo();

        detail.setLoginIdx(idx);

        // Type 99 marks a call line; saveChatMessage skips the user-info upsert for this type.
        detail.setContentType(99L);

        detail.setFromIdx(record.getFromIdx());

        detail.setToIdx(record.getToIdx());

        // Any positive duration marks the call as ended for display.
        if (record.getDuration() > 0) {
            detail.setVoiceCallResult(BaseCallFragment.CallState.END.ordinal());
        }

        // An isVideo of 0 picks the video label and any other value the voice label; starType 1
        // replaces either with the private label.
        String type_text = record.getIsVideo() == 0 ? BaseApp.getInstance2().getString(R.string.video) : BaseApp.getInstance2().getString(R.string.voice);

        if (record.getStarType() == 1) { // 秘密模式
            type_text = BaseApp.getInstance2().getString(R.string.chat_show_private);
        }

        // For state 1 the text holds duration and tip; it also holds the cash amount unless this
        // user is the callee and cash is zero or less.
        if (record.getState() == 1) {
            if (AppUser.get().getIdx() == record.getToIdx()) {
                if (record.getCash() > 0) {
                    detail.setContent(BaseApp.getInstance2().getString(R.string.voice_call_call_time, type_text, String.valueOf(record.getDuration()), record.getCash(), record.getTip()));
                } else {
                    detail.setContent(BaseApp.getInstance2().getString(R.string.voice_call_call_time2, type_text, String.valueOf(record.getDuration()), record.getTip()));
                }
            } else {
                detail.setContent(BaseApp.getInstance2().getString(R.string.voice_call_call_time_cash_user, type_text, String.valueOf(record.getDuration()), record.getCash(), record.getTip()));
            }
        } else {
            // Other states produce a chat line only when the record carries tip text; otherwise
            // the call record stays stored but no line is saved or posted.
            if (!AppUtils.isCharSequenceNotEmpty(record.getTip()))
                return;

            detail.setContent(record.getTip());
        }

        // Only the other party's info is attached (toUserInfo when this user called, fromUserInfo
        // otherwise), which is the side saveChatMessage reads.
        if (idx == record.getFromIdx()) {
            detail.setToUserInfo(new ChatUserInfo(record.getToIdx(), record.getToName(), record.getToHead()));
        } else {
            detail.setFromUserInfo(new ChatUserInfo(record.getFromIdx(), record.getFromName(), record.getFromHead()));
        }

        detail.setTimeRubs(record.getTime());

        saveChatMessage(detail, AppUser.get().getIdx());

        // Listeners are told only after the line has been stored.
        EventBus.getDefault().post(new ChatDetailEvent(1, detail));
    }

    /**
     * Builds the conversation-list preview: types 2, 3, 5, 97 and 98 get a fixed string resource,
     * type 4 gets the context field of its JSON body, and every other type keeps its raw content.
     */
    private String buildMessageText(int contentType, String text)
    {
        switch (contentType) {
            case 2: text = BaseApp.getInstance2().getString(R.string.picture_mes); break;
            case 3: text = BaseApp.getInstance2().getString(R.string.voice_mes); break;
            case 97: text = BaseApp.getInstance2().getString(R.string.voice_call); break;
            case 5: text = BaseApp.getInstance2().getString(R.string.gift_mes); break;
            case 4:
                // A body that fails to parse, or parses to nothing, gives an empty preview instead
                // of throwing.
                try {
                    SmallServiceMessage msg = GsonUtils.fromJson2(text, SmallServiceMessage.class);
                    text = msg.getContext();
                } catch (Exception e) {
                    text = "";
                }
                break;

            case 98: text = BaseApp.getInstance2().getString(R.string.telphone_mes); break;
        }

        return text;
    }

    /**
     * The other party is whichever of from and to is not idx, and its photo and nickname are read
     * from that side's user info, so that object must be set. The message is inserted before the
     * conversation row is written, and the method returns true on both paths.
     */
    public boolean saveChatMessage(ChatDetailInfo detail, long idx)
    {
        // 设置消息分时间段
        if (!hasRecentDetail(detail.getFromIdx(), detail.getToIdx(), detail.getTimeRubs())) {
            // The message starts a new time section (tabTime 1) when no section start in this
            // conversation lies less than five minutes before it.
            detail.setTabTime(1L);
        }

        detail.setLoginIdx(idx);

        // For every type except call lines the other party's info is upserted, so emitChatDetails
        // can join it to messages later.
        if (detail.getContentType() != 99L) {
            if (detail.getFromIdx() == idx) {
                if (detail.getToUserInfo() != null)
                getDaoSession().insertOrReplace(detail.getToUserInfo());
            } else {
                if (detail.getFromUserInfo() != null)
                getDaoSession().insertOrReplace(detail.getFromUserInfo());
            }
        }

        int count = detail.getSerialNumber();

        long other_idx;
        String other_photo;

        String other_title;

        if (detail.getFromIdx() == idx) {
            other_idx = detail.getToIdx();
            other_photo = detail.getToUserInfo().getPhoto();
            other_title = detail.getToUserInfo().getNickname();
        } else {
            other_idx = detail.getFromIdx();
            other_photo = detail.getFromUserInfo().getPhoto();
            other_title = detail.getFromUserInfo().getNickname();
        }

        // Fetches every conversation row for this login and partner; usually one, and any extras
        // are removed below.
        QueryBuilder<ChatListInfo> qb = getDaoSession().queryBuilder(ChatListInfo.class);

        qb.where(qb.and(ChatListInfoDao.Properties.LoginIdx.eq(idx),
                ChatListInfoDao.Properties.OtherIdx.eq(other_idx)));

        List<ChatListInfo> feed = qb.list();

        getDaoSession().insert(detail);

        String text = buildMessageText((int)detail.getContentType(), detail.getContent());

        if (feed.size() == 0) {
            ChatListInfo list = new ChatListInfo();
            list.setLoginIdx(idx);
            list.setOtherIdx(other_idx);
            list.setOtherPhoto(other_photo);
            list.setTitle(other_title);
            list.setContent(text);
            // A new conversation starts with one unread message, except type 98, which starts at
            // zero.
            list.setUnread(detail.getContentType() == 98L ? 0 : 1);
            list.setTime(detail.getTimeRubs());
            list.setSerialNumber(count);
            list.setExtand(detail.getExtand());
            list.setSystemFlag(detail.getSystemFlag());

            getDaoSession().insert(list);

        } else {
            ChatListInfo list;

            list = feed.get(0);

            list.setLoginIdx(idx);

            list.setOtherIdx(other_idx);

            list.setOtherPhoto(other_photo);

            list.setTitle(other_title);


            list.setContent(text);

            // Type 98 leaves the unread count as it is; every other type adds one.
            if (detail.getContentType() != 98L)
                list.setUnread(list.getUnread() + 1);

            list.setSerialNumber(count);

            list.setTime(detail.getTimeRubs());

            list.setExtand(detail.getExtand());

            list.setSystemFlag(detail.getSystemFlag());

            getDaoSession().update(list);

            if (feed.size() == 1) {
                return true;

            }

            // 清理旧数据
            for (int i = 1; i < feed.size(); ++i) {
                // Rows after the first are extra copies for the same pair; deleting them leaves
                // only the row just updated.
                ChatListInfo clear = feed.get(i);

                getDaoSession().delete(clear);
            }
        }

        return true;
    }

    /**
     * Uses idx as the primary key with replace, so saving the same account again overwrites its
     * row instead of adding one and resets login_out to 0, which lets getLastLogin return it
     * again.
     */
    public void saveLogin(String uid, String password, long idx, int type, long time, String user_head)
    {
        openDatabase();

        ContentValues cv = new ContentValues();

        cv.put("id", idx);
        cv.put("uid", uid);
        cv.put("password", password);
        cv.put("idx", idx);
        cv.put("type", type);
        cv.put("time", time);
        cv.put("user_head", user_head);
        cv.put("login_out", 0);

        if (database != null)
            database.replaceOrThrow("login", null, cv);
        closeDatabase();
    }

    /**
     * Deletes one message by primary key with raw SQL and then clears the session caches, because
     * raw statements bypass greenDAO's entity cache.
     */
    public void deleteChatDetail(long id)
    {
        String sql = "delete from CHAT_DETAIL_INFO where ( "
                + ChatDetailInfoDao.Properties.Id.columnName + "=" + id
                + " ) ";

        getDaoSession().getDatabase().execSQL(sql);
        getDaoSession().clearAllCaches();
    }

    /**
     * Removes the conversation row with fromIdx and every message between this login and fromIdx
     * in either direction, limited to rows owned by this login.
     */
    public void deleteChatWith(long fromIdx)
    {
        long loginIdx = AppUser.get().getIdx();

        String sql = "delete from CHAT_LIST_INFO where "
                + ChatListInfoDao.Properties.LoginIdx.columnName + " =" + loginIdx
                + " and "
                + ChatListInfoDao.Properties.OtherIdx.columnName + "=" + fromIdx;

        getDaoSession().getDatabase().execSQL(sql);

        sql = "delete from CHAT_DETAIL_INFO where (("
                + ChatDetailInfoDao.Properties.FromIdx.columnName + "= " + loginIdx  + " and "
                + ChatDetailInfoDao.Properties.ToIdx.columnName + " = " + fromIdx
                + ") or ("
                + ChatDetailInfoDao.Properties.FromIdx.columnName + "= " + fromIdx   + " and "
                + ChatDetailInfoDao.Properties.ToIdx.columnName + " = " + loginIdx
                + "))  and "
                + ChatDetailInfoDao.Properties.LoginIdx.columnName + "=" + loginIdx;

        getDaoSession().getDatabase().execSQL(sql);
        getDaoSession().clearAllCaches();
    }

    /**
     * Zeroes the conversation's unread count using bound arguments, then sets the read flag on the
     * pair's messages with a second raw update and clears the caches.
     */
    public void markChatRead(long fromIdx)
    {
        long loginIdx = AppUser.get().getIdx();

        String sql = "update CHAT_LIST_INFO set " + ChatListInfoDao.Properties.Unread.columnName + " = 0 where "
                + ChatListInfoDao.Properties.LoginIdx.columnName + "=?"
                 + " and "
                + ChatListInfoDao.Properties.OtherIdx.columnName + " = ?";

        getDaoSession().getDatabase().execSQL(sql, new Object[] { loginIdx, fromIdx });

        sql = "update CHAT_DETAIL_INFO set " + ChatDetailInfoDao.Properties.Read.columnName + " = 1 where ("
                + ChatDetailInfoDao.Properties.FromIdx.columnName + "= " + loginIdx  + " and "
                + ChatDetailInfoDao.Properties.ToIdx.columnName + " = " + fromIdx
                + ") or ("
                + ChatDetailInfoDao.Properties.FromIdx.columnName + "= " + fromIdx   + " and "
                + ChatDetailInfoDao.Properties.ToIdx.columnName + " = " + loginIdx + ")"
                + "and "
                + ChatDetailInfoDao.Properties.ContentType.columnName + "!=3"
                + " and "
                + ChatDetailInfoDao.Properties.LoginIdx.columnName + "=" + loginIdx;
        getDaoSession().getDatabase().execSQL(sql);
        getDaoSession().clearAllCaches();
    }

    /**
     * Deletes the given friend-request entity by key and clears the session caches so later loads
     * no longer return it.
     */
    public void saveCronyAdd(CronyAddInfo info)
    {
        getDaoSession().delete(info);

        getDaoSession().clearAllCaches();
    }

    /**
     * Inserts the entry, or replaces the row that already has its key.
     */
    public void cacheCronyAdd(CronyAddInfo info)
    {
        getDaoSession().insertOrReplace(info);
    }

    /**
     * Deletes every friend-request row of this login in which userIdx is either the sender or the
     * receiver.
     */
    public void deleteCronyAdds(long userIdx)
    {
        String sql = "delete from CRONY_ADD_INFO where ( "
                + CronyAddInfoDao.Properties.FromUserIdx.columnName + "=" + userIdx + " or " + CronyAddInfoDao.Properties.ToUserIdx.columnName + "=" + userIdx
                + " ) and "
                + CronyAddInfoDao.Properties.LoginIdx.columnName + "=" + AppUser.get().getIdx();

        getDaoSession().getDatabase().execSQL(sql);
        getDaoSession().clearAllCaches();
    }

    /**
     * Takes the latest section-start message (tabTime 1) between the two users in either direction
     * and reports whether cur is less than 300000 ms after it; with none it returns false. E.g. a
     * start at 1000000 and cur 1200000 differ by 200000, so it returns true and no new section
     * begins.
     */
    private boolean hasRecentDetail(long fromIdx, long toIdx, long cur)
    {
        QueryBuilder<ChatDetailInfo> qb = getDaoSession().queryBuilder(ChatDetailInfo.class);

        qb.whereOr(qb.and(ChatDetailInfoDao.Properties.FromIdx.eq(fromIdx), ChatDetailInfoDao.Properties.ToIdx.eq(toIdx)),
                qb.and(ChatDetailInfoDao.Properties.FromIdx.eq(toIdx), ChatDetailInfoDao.Properties.ToIdx.eq(fromIdx)));

        qb.where(ChatDetailInfoDao.Properties.TabTime.eq("1"));

        qb.orderDesc(ChatDetailInfoDao.Properties.TimeRubs);

        List<ChatDetailInfo> feed = qb.list();

        if (feed.size() == 0)
            return false;

        return cur - feed.get(0).getTimeRubs() < 5 * 60 * 1000;
    }

    /**
     * Emits the friend-request entries of the logged-in user, ordered by id descending.
     */
    private void emitCronyAddInfos(ObservableEmitter singleEmitter) {

        QueryBuilder<CronyAddInfo> qb = getDaoSession().queryBuilder(CronyAddInfo.class);

        qb.where(CronyAddInfoDao.Properties.LoginIdx.eq(AppUser.get().getIdx()));

        qb.orderDesc(CronyAddInfoDao.Properties.Id);

        // The whole list is emitted once, empty or not, and the stream then completes.
        singleEmitter.onNext(qb.list());

        singleEmitter.onComplete();
    }

    /**
     * Emits one page of 20 messages between the two users, newest first.
     */
    private void emitChatDetails(long fromIdx, long toIdx, int page, ObservableEmitter singleEmitter) {

        // loadChatDetails passes the logged-in user here, so idx also serves as the owning-login
        // filter.
        long idx = fromIdx;

        // Joins each message to its sender's user info; page counts from 0, so page 2 skips 40
        // rows and returns the next 20, newest first.
        String sql = "SELECT "
                + "a.*,"
                + "b.*"
                + " from "
                + "CHAT_DETAIL_INFO" + " as a "
                + " LEFT OUTER JOIN " + "CHAT_USER_INFO" + " as b"
                + " on "
                + "a." + ChatDetailInfoDao.Properties.FromIdx.columnName + " = b." + ChatUserInfoDao.Properties.UserIdx.columnName + " where ((a."
                + ChatDetailInfoDao.Properties.FromIdx.columnName + "=" + idx + " and a." +  ChatDetailInfoDao.Properties.ToIdx.columnName + "=" + toIdx
                + ") "
                + " or ("
                + "a." + ChatDetailInfoDao.Properties.FromIdx.columnName + "=" + toIdx + " and a." +  ChatDetailInfoDao.Properties.ToIdx.columnName + "=" + idx
                + ")) "
                + " and "
                + ChatDetailInfoDao.Properties.LoginIdx.columnName + "=" + idx
                + " order by a." + ChatDetailInfoDao.Properties.TimeRubs.columnName
                + " desc limit "
                + 20
                + " OFFSET "
                + page * 20
                + ";";

        List<ChatDetailInfo> feed;

        feed = new ArrayList<>();

        Cursor cursor = getDaoSession().getDatabase().rawQuery(sql, null);

        // On an empty result the cursor ends up after the last row, so the loop is skipped and an
        // empty list is emitted.
        cursor.moveToFirst();

        ChatDetailInfo detail;
        ChatDetailInfoDao detailDao = getDaoSession().getChatDetailInfoDao();
        ChatUserInfoDao userDao = getDaoSession().getChatUserInfoDao();
        while (!cursor.isAfterLast()) {
            detail = new ChatDetailInfo();
            detailDao.readEntity(cursor, detail, 0);
            // Only messages from the other party get sender info, read from the joined row
            // starting at column 20.
            if (detail.getFromIdx() != idx) {
                ChatUserInfo user = new ChatUserInfo();
                userDao.readEntity(cursor, user, 20);
                detail.setFromUserInfo(user);
            }
            feed.add(detail);
            cursor.moveToNext();
        }

        cursor.close();

        singleEmitter.onNext(feed);

        singleEmitter.onComplete();
    }

    /**
     * Emits every conversation row of the login, ordered by latest time first, and then completes.
     */
    private void emitChatList(long idx, ObservableEmitter singleEmitter) {

        QueryBuilder<ChatListInfo> qb = getDaoSession().queryBuilder(ChatListInfo.class);

        qb.where(ChatListInfoDao.Properties.LoginIdx.eq(idx));

        qb.orderDesc(ChatListInfoDao.Properties.Time);

        singleEmitter.onNext(qb.list());

        singleEmitter.onComplete();
    }

    /**
     * Opens the greenDAO database through ImOpenHelper with the application context, which runs
     * its migration on upgrade, and keeps the single session for all later calls.
     */
    private DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new ImOpenHelper(BaseApp.getInstance2());

            SQLiteDatabase db = helper.getWritableDatabase();

            DaoMaster daoMaster = new DaoMaster(db);

            daoSession = daoMaster.newSession();
        }

        return daoSession;
    }

    /**
     * The login idx is captured when the Observable is built, not when it is subscribed; the query
     * runs only on subscription.
     */
    public Observable<List<ChatDetailInfo>> loadChatDetails(long otherIdx, int page) {
        long idx = AppUser.get().getIdx();

        return Observable.<List<ChatDetailInfo>>create((singleEmitter) -> ChatDatabase.this.emitChatDetails(idx, otherIdx, page, singleEmitter)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<List<ChatListInfo>> loadChatList()
    {
        long idx = AppUser.get().getIdx();

        // Same threading as loadChatDetails: the query runs on the io scheduler and the list
        // arrives on the main thread.
        return Observable.<List<ChatListInfo>>create((singleEmitter) -> ChatDatabase.this.emitChatList(idx, singleEmitter)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * The last path segment of the URI is used as the rowid to match.
     */
    public Cursor querySuggestByUri(Uri uri, String[] projection) {
        String query = uri.getLastPathSegment();
        String selection = "rowid = ?";
        String[] selectionArgs = {query};

        return queryCity(selection, selectionArgs, projection);
    }

    /**
     * Matches the text anywhere in either suggestion column; e.g. ber becomes %ber%, and any % or
     * _ in the input also act as LIKE wildcards.
     */
    public Cursor querySuggest(String query, String[] projection) {
        String selection = "suggest_text_1" + " like ? or " + "suggest_text_2"
                + " like ?";

        query = "%" + query + "%";
        String[] selectionArgs = { query, query };

        return queryCity(selection, selectionArgs, projection);
    }

    /**
     * Callers name suggestion columns and the projection map turns them into SQL expressions. The
     * result is null when no row matches; otherwise the cursor is already on its first row and the
     * caller must close it.
     */
    private Cursor queryCity(String selection, String[] selectionArgs,
                             String[] projection) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("city");
        qb.setProjectionMap(projectionMap);

        Cursor cursor = qb.query(dbHelper.getReadableDatabase(), projection,
                selection, selectionArgs, null, null, null);

        if (cursor == null) {
            cursor.close();
            return null;
        } else if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        return cursor;
    }

    public Observable<List<CronyAddInfo>> loadCronyAddInfos() {
        // Unlike loadChatDetails, the login idx is read inside the query, at subscription time on
        // the io thread.
        return Observable.<List<CronyAddInfo>>create((singleEmitter) -> ChatDatabase.this.emitCronyAddInfos(singleEmitter)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns the most recently saved account not marked logged out, or null if none; since
     * markLoggedOut marks every row, this stays null until saveLogin runs again.
     */
    public SimpleUser getLastLogin()
    {
        openDatabase();

        SimpleUser user = null;

        if (database != null) {
            Cursor cursor = database.rawQuery(" select * from login where login_out = 0 "
                    + " order by " + "time" + " desc ; ", null);

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                String uid = cursor.getString(cursor
                        .getColumnIndexOrThrow("uid"));

                String password = cursor.getString(cursor
                        .getColumnIndexOrThrow("password"));

                long idx = cursor.getLong(cursor
                        .getColumnIndexOrThrow("idx"));

                int type = cursor.getInt(cursor
                        .getColumnIndexOrThrow("type"));


                user = new SimpleUser();

                user.setIdx(idx);

                user.setUid(uid);

                user.setPassword(password);

                user.setLoginType(type);
            }

            cursor.close();
        }

        closeDatabase();

        return user;
    }

    /**
     * Returns every saved login, newest first, including those marked logged out, together with
     * its head photo.
     */
    public List<SimpleUser> getAllLogins()
    {
        openDatabase();

        List<SimpleUser> users = new ArrayList<>();

        if (database != null) {
            Cursor cursor = database.rawQuery(" select * from login"
                    + " order by " + "time" + " desc ; ", null);

            if (cursor == null) {
                return users;
            }

            SimpleUser user;

            // moveToNext starts from the position before the first row, so each row is visited
            // exactly once.
            while(cursor.moveToNext()) {
                String uid = cursor.getString(cursor
                        .getColumnIndexOrThrow("uid"));

                String password = cursor.getString(cursor
                        .getColumnIndexOrThrow("password"));

                long idx = cursor.getLong(cursor
                        .getColumnIndexOrThrow("idx"));

                int type = cursor.getInt(cursor
                        .getColumnIndexOrThrow("type"));

                String photo = cursor.getString(cursor
                        .getColumnIndexOrThrow("user_head"));

                user = new SimpleUser();
                user.setIdx(idx);
                user.setUid(uid);
                user.setPassword(password);
                user.setLoginType(type);
                user.setPhoto(photo);

                users.add(user);
            }

            cursor.close();
        }

        closeDatabase();

        return users;
    }
}
