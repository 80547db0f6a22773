/*
 * Per-session set of the five DAOs. The constructor takes each config from the master's map and
 * clones it. It gives the copy an identity scope of the requested type, builds a DAO on that copy
 * and registers the DAO against its entity class. Each session therefore holds its own identity
 * scopes. clearAllCaches empties those five scopes, and three getters hand DAOs to callers.
 */
package db;

import com.sky.marslive.db.CallRecordDao;
import com.sky.marslive.db.ChatDetailInfoDao;
import com.sky.marslive.db.ChatListInfoDao;
import com.sky.marslive.db.ChatUserInfoDao;
import com.sky.marslive.db.CronyAddInfoDao;
import com.sky.marslive.model.prop.CallRecord;
import com.sky.marslive.model.prop.ChatDetailInfo;
import com.sky.marslive.model.prop.ChatListInfo;
import com.sky.marslive.model.prop.ChatUserInfo;
import com.sky.marslive.model.prop.CronyAddInfo;

import java.util.Map;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned configs owned by this session; their identity scopes are what clearAllCaches empties.
     */
    private final DaoConfig callRecordConfig;
    private final DaoConfig chatDetailInfoConfig;
    private final DaoConfig chatListInfoConfig;
    private final DaoConfig chatUserInfoConfig;
    private final DaoConfig cronyAddInfoConfig;

    /**
     * Each DAO is bound to the matching config above and to this session.
     */
    private final CallRecordDao callRecordDao;
    private final ChatDetailInfoDao chatDetailInfoDao;
    private final ChatListInfoDao chatListInfoDao;
    private final ChatUserInfoDao chatUserInfoDao;
    private final CronyAddInfoDao cronyAddInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, so the scope created on the next line
        // belongs to this session only. The map must hold an entry for this key or the clone call
        // fails.
        callRecordConfig = ((DaoConfig) daoConfigMap.get(CallRecordDao.class)).clone();
        callRecordConfig.initIdentityScope(type);

        chatDetailInfoConfig = ((DaoConfig) daoConfigMap.get(ChatDetailInfoDao.class)).clone();
        chatDetailInfoConfig.initIdentityScope(type);

        chatListInfoConfig = ((DaoConfig) daoConfigMap.get(ChatListInfoDao.class)).clone();
        chatListInfoConfig.initIdentityScope(type);

        chatUserInfoConfig = ((DaoConfig) daoConfigMap.get(ChatUserInfoDao.class)).clone();
        chatUserInfoConfig.initIdentityScope(type);

        cronyAddInfoConfig = ((DaoConfig) daoConfigMap.get(CronyAddInfoDao.class)).clone();
        cronyAddInfoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, so each DAO starts on a config
        // that already carries one.
        callRecordDao = new CallRecordDao(callRecordConfig, this);
        chatDetailInfoDao = new ChatDetailInfoDao(chatDetailInfoConfig, this);
        chatListInfoDao = new ChatListInfoDao(chatListInfoConfig, this);
        chatUserInfoDao = new ChatUserInfoDao(chatUserInfoConfig, this);
        cronyAddInfoDao = new CronyAddInfoDao(cronyAddInfoConfig, this);

        // Keys are entity classes, letting the base session's generic insert, load and query calls
        // find the right DAO from an entity or its class.
        registerDao(CallRecord.class, callRecordDao);
        registerDao(ChatDetailInfo.class, chatDetailInfoDao);
        registerDao(ChatListInfo.class, chatListInfoDao);
        registerDao(ChatUserInfo.class, chatUserInfoDao);
        registerDao(CronyAddInfo.class, cronyAddInfoDao);
    }

    /**
     * Empties each identity scope, so later loads read rows from the database again instead of
     * returning cached objects.
     */
    public void clearAllCaches() {
        callRecordConfig.clearIdentityScope();
        chatDetailInfoConfig.clearIdentityScope();
        chatListInfoConfig.clearIdentityScope();
        chatUserInfoConfig.clearIdentityScope();
        cronyAddInfoConfig.clearIdentityScope();
    }

    /**
     * Only three of the five DAOs have getters; the other two are reachable through the base
     * session's lookup by entity class.
     */
    public ChatDetailInfoDao getChatDetailInfoDao() {
        return chatDetailInfoDao;
    }

    public ChatListInfoDao getChatListInfoDao() {
        return chatListInfoDao;
    }

    public ChatUserInfoDao getChatUserInfoDao() {
        return chatUserInfoDao;
    }

}
