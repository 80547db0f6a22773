/*
 * Holds the signed-in user's profile, wallet, live-room and display settings as one process-wide
 * instance, which get() creates lazily under double-checked locking. Values that screens observe
 * (cash, hot, short index, VIP info, real-name state, price text, live-state log) sit in
 * MutableLiveData and are written mostly with postValue, so a write from any thread reaches
 * observers later on the main thread; everything else is a plain field. Login state rests on idx
 * alone: it is -1 until setIdx stores a value, and logout puts it back while also clearing phone
 * binding, real-name state and the password flag. setSession swaps the whole instance, so a
 * reference kept from before that call still points at the old object.
 */
package com.sky.marslive.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sky.marslive.rehttp.security.MD5;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils;

public class AppUser {
    /**
     * The one shared instance. It is volatile so the unlocked read in get() sees a fully built
     * object made on another thread, and so a replacement stored by setSession becomes visible to
     * every thread.
     */
    private static volatile AppUser session;
    /**
     * -1 means logged out, and isLogin tests only this value. It is volatile so a logout on one
     * thread is seen by isLogin on another.
     */
    private volatile long idx = -1;
    private String uid;
    private String nickname;
    private String phoneNum;
    private long oldIdx;
    private int newIdx;
    private int nCanModGender;
    private String webToken;
    /**
     * Stays -1 until setVipExpirationDate stores a value.
     */
    private int vipExpirationDate = -1;
    /**
     * cash and hot get a posted 0 in the constructor, but until that post is delivered their
     * getValue is null, which is why getCash and getHot map null to 0.
     */
    private MutableLiveData<Long> cash = new MutableLiveData<>();
    private MutableLiveData<Long> hot = new MutableLiveData<>();
    private MutableLiveData<Integer> shortIdx = new MutableLiveData<>();
    private int nRegion;
    private int loginType; //0  手机号,  1 第三方
    private String liveKey;
    private MutableLiveData<VipInfo> vipInfoLiveData = new MutableLiveData<>();
    private boolean isNewUser = false;
    private MutableLiveData<RealNameAuth> realNameAuth = new MutableLiveData<>();

    /**
     * Kept as the raw int; isVpnAvaliable treats only 1 as true, so 0, 2 or a negative all read as
     * false.
     */
    private int vpnAvaliable=0;
    /**
     * Returned by getIpAddress until setIpAddress replaces it.
     */
    private String ipAddress="0.0.0.0";
    private int phoneType; //0 手机号 1 邮箱
    private int isSetPwd;
    private boolean isBindPhone; //是否绑定手机号
    private boolean isFamily; //是否开通家族功能
    private MutableLiveData<String> priceSubLive = new MutableLiveData<>();
    /**
     * The same list object lives as long as this instance; addSpeakInfo refills it in place, so a
     * reference taken earlier from getSpeakInfoList sees later contents.
     */
    private List<QuickSpeakInfo> speakInfoList = new ArrayList<>();
    /**
     * Written only through postValue in setLiveStateLog, so observers get the text on the main
     * thread, and rapid posts may collapse into the last one.
     */
    private MutableLiveData<String> liveStateLog = new MutableLiveData<>();

    private String password; //登录密码

    //聊天设置
    private ChatSettingInfo chatSettingInfo;

    private String topStr;  //置顶公告
    private long roomId; //房间id
    private String liveUrl; //直播间地址 cdn线路地址
    private int rtmpId;
    private int roomPassword;
    private int serverId; //直播间服务器
    private int fansNum; //关注人数
    private int online;
    private int liveId;
    private StyleInfo styleInfo;

    private FamilyInfo familyInfo;
    private AvHostInfo avHostInfo;
    private String carName;
    private int carId;
    private String birthday;
    private String photo;
    private int level;
    private String sign;
    private CheckRoom checkRoom;
    private String bigPic;
    private String showPopUrl;
    private boolean isNotifyLive;
    private int gradeLevel;
    private int curExp;
    private int nextExp;
    private Double newTaskCountdown;
    private int startLevel;
    private int headId;
    private int nCheckHeadStatus;
    private int followNum;
    private long historyHot;
    private Inspirit inspiritInfo;

    private int shortBgId;       //短信息背景框
    private int shortGoodsId;    //聊天框列表
    private int shortEnterBgId;  //进场特效框
    private int shortColor;      //聊天框色值
    private int sex; //1 男

    private boolean isTourist; //是否是游客身份
    private int led; //数字靓号

    /**
     * True for any idx other than -1, including 0 or a negative value stored by setIdx.
     */
    public boolean isLogin() {
        return idx != -1;
    }

    /**
     * Private, so instances come from get() or from whatever is handed to setSession. The initial
     * 0 for cash and hot is posted, not set, so it arrives asynchronously.
     */
    private AppUser() {
        cash.postValue(0L);
        hot.postValue(0L);
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner one, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static AppUser get() {
        if (session == null) {
            synchronized (AppUser.class) {
                if (session == null) {
                    session = new AppUser();
                }
            }
        }
        return session;
    }

    /**
     * Replaces the shared instance directly, without taking the lock. Passing null makes the next
     * get() build a fresh, logged-out instance.
     */
    public static void setSession(AppUser session) {
        AppUser.session = session;
    }

    public long getIdx() {
        return idx;
    }

    public long getOldIdx() {
        return oldIdx;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Reads the current LiveData value, which is null before the first posted value is delivered,
     * and that null maps to 0. A value just passed to setCash is not seen here until the main
     * thread has run the post.
     */
    public long getCash() {
        Long v = cash.getValue();
        return v == null ? 0L : v;
    }

    /**
     * Follows the same null-to-0 rule as getCash. Values from setHot appear only after their post
     * is delivered.
     */
    public long getHot() {
        Long v = hot.getValue();
        return v == null ? 0L : v;
    }

    public int getnRegion() {
        return nRegion;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getLiveKey() {
        return liveKey;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * Handed out as read-only LiveData so screens can observe real-name changes. Writes go through
     * setRealNameAuth or postRealNameAuth.
     */
    public LiveData<RealNameAuth> getLiveRealNameAuth() {
        return realNameAuth;
    }

    public RealNameAuth getRealNameAuth() {
        return realNameAuth.getValue();
    }

    /**
     * When loginType is 0, the stored password goes through MD5.encrypt. Any other login type
     * returns the stored password unchanged. password stays null until setPassword runs.
     */
    public String getGameToken() {
        if (loginType == 0)
            return MD5.encrypt(password);
        else
            return password;
    }

    public MutableLiveData<Integer> getShortIdx() {
        return shortIdx;
    }

    /**
     * Returns the mutable holder itself, so a caller can observe it or write to it directly.
     * setCash makes the same kind of write through postValue.
     */
    public MutableLiveData<Long> getLiveCash() {
        return cash;
    }

    public MutableLiveData<Long> getLiveHot() {
        return hot;
    }

    public MutableLiveData<VipInfo> getVipInfLiveData() {
        return vipInfoLiveData;
    }

    public int getnCanModGender() {
        return nCanModGender;
    }


    public String getWebToken() {
        return webToken;
    }

    public int getVipExpirationDate() {
        return vipExpirationDate;
    }

    public int getNewIdx() {
        return newIdx;
    }

    public MutableLiveData<String> getPriceSub() {
        return priceSubLive;
    }

    public MutableLiveData<String> getLiveStateLog() {
        return liveStateLog;
    }


    public void setIdx(long idx) {
        this.idx = idx;
    }

    /**
     * postValue works from any thread but is delivered later on the main thread. Several posts
     * made before delivery collapse, so observers may see only the last one.
     */
    public void setCash(long cash) {
        this.cash.postValue(cash);
    }

    public void setHot(long hot) {
        this.hot.postValue(hot);
    }


    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public void setLiveStateLog(String state) {
        this.liveStateLog.postValue(state);
    }


    /**
     * Clears only the password-set flag. idx, the phone number and the rest of the profile keep
     * their values.
     */
    public void accountChange() {
        isSetPwd = 0;
    }

    /**
     * Uses setValue on realNameAuth, which LiveData allows only on the main thread. Fields such as
     * nickname, cash, uid and the live-room data are not reset here.
     */
    public void logout() {
        idx = -1;
        isBindPhone = false;
        // After this, isRealNameAuth and canGoToHome return false until new real-name state
        // arrives.
        realNameAuth.setValue(null);
        phoneNum = null;
        isSetPwd = 0;
    }

    /**
     * phoneNum must not be null, since its length is read. Binding depends on length alone: more
     * than 8 characters counts as bound, so an 11-digit number gives true and an 8-character one
     * gives false. A later setBindPhone call can overwrite the result.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        if (this.phoneNum.length() > 8) {
            isBindPhone = true;
        } else {
            isBindPhone = false;
        }
    }

    public void setShortIdx(int shortIdx) {
        this.shortIdx.postValue(shortIdx);
    }

    /**
     * Posted rather than set, so observers of getVipInfLiveData receive it later on the main
     * thread.
     */
    public void setVipInfo(VipInfo vipInfo) {
        vipInfoLiveData.postValue(vipInfo);
    }

    /**
     * Uses setValue, so it must run on the main thread, and getRealNameAuth sees the new value
     * immediately. postRealNameAuth is the variant for other threads.
     */
    public void setRealNameAuth(RealNameAuth realNameAuth) {
        this.realNameAuth.setValue(realNameAuth);
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLiveKey(String liveKey) {
        this.liveKey = liveKey;
    }

    /**
     * Unlike setNickname, which stores the text as given, this first passes the text through
     * removeSpecialSpace and then removeLineBreaks.
     */
    public void setNick(String nick) {
        this.nickname = StringUtils.removeLineBreaks(StringUtils.removeSpecialSpace(nick));
    }

    /**
     * Cleans the text with removeSpecialSpace only. Line breaks are not removed here, unlike in
     * setNick.
     */
    public void setSign(String sign) {
        this.sign = StringUtils.removeSpecialSpace(sign);
    }

    /**
     * Both setOldIdx overloads store into the same long field; the int version widens its
     * argument.
     */
    public void setOldIdx(long idx) {
        this.oldIdx = idx;
    }

    public void setOldIdx(int oldIdx) {
        this.oldIdx = oldIdx;
    }

    /**
     * The value is delivered later on the main thread. Until then, isRealNameAuth and canGoToHome
     * keep reading the previous state.
     */
    public void postRealNameAuth(RealNameAuth realNameAuth) {
        this.realNameAuth.postValue(realNameAuth);
    }

    /**
     * Missing state counts as not authenticated. Otherwise the answer comes from the RealNameAuth
     * object's own isRealNameAuth.
     */
    public boolean isRealNameAuth() {
        RealNameAuth auth = realNameAuth.getValue();
        if (auth == null) return false;
        return auth.isRealNameAuth();
    }

    /**
     * True once any real-name state is present, whether or not that state reports the user as
     * authenticated. logout sets it back to false.
     */
    public boolean canGoToHome() {
        return realNameAuth.getValue() != null;
    }

    public void setPriceSub(String priceSub) {
        priceSubLive.postValue(priceSub);
    }

    public FamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(FamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Writes the same field as setSex, so either name can be used.
     */
    public void setnSex(int sex) {
        this.sex = sex;
    }

    /**
     * Only a sex value of 1 gives true; 0, 2 or any other value gives false.
     */
    public boolean isBoy() {
        return sex == 1;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLevel() {
        return level;
    }

    public String getSign() {
        return sign;
    }

    public void setChatSettingInfo(ChatSettingInfo chatSettingInfo) {
        this.chatSettingInfo = chatSettingInfo;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public AvHostInfo getAvHostInfo() {
        return avHostInfo;
    }

    public void setAvHostInfo(AvHostInfo avHostInfo) {
        this.avHostInfo = avHostInfo;
    }


    public boolean isFamily() {
        return isFamily;
    }

    public int getNextExp() {
        return nextExp;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCarId() {
        return carId;
    }

    public int getOnline() {
        return online;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(int roomPassword) {
        this.roomPassword = roomPassword;
    }

    public CheckRoom getCheckRoom() {
        return checkRoom;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getShowPopUrl() {
        return showPopUrl;
    }

    public boolean isTourist() {
        return isTourist;
    }

    public boolean isNotifyLive() {
        return isNotifyLive;
    }

    public String getTopStr() {
        return topStr;
    }

    public int getLed() {
        return led;
    }

    public void setLed(int led) {
        this.led = led;
    }

    public void setFamily(boolean family) {
        isFamily = family;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public int getServerId() {
        return serverId;
    }

    public int getnCheckHeadStatus() {
        return nCheckHeadStatus;
    }

    public void setnCheckHeadStatus(int nCheckHeadStatus) {
        this.nCheckHeadStatus = nCheckHeadStatus;
    }

    public int getShortBgId() {
        return shortBgId;
    }

    public void setShortBgId(int shortBgId) {
        this.shortBgId = shortBgId;
    }

    public int getShortGoodsId() {
        return shortGoodsId;
    }

    public void setShortGoodsId(int shortGoodsId) {
        this.shortGoodsId = shortGoodsId;
    }

    public int getShortEnterBgId() {
        return shortEnterBgId;
    }

    public void setShortEnterBgId(int shortEnterBgId) {
        this.shortEnterBgId = shortEnterBgId;
    }

    public int getShortColor() {
        return shortColor;
    }

    public void setShortColor(int shortColor) {
        this.shortColor = shortColor;
    }

    public int getRtmpId() {
        return rtmpId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTopStr(String topStr) {
        this.topStr = topStr;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setRtmpId(int rtmpId) {
        this.rtmpId = rtmpId;
    }

    public String getLiveUrl() {
        return this.liveUrl;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getFansNum() {
        return fansNum;
    }

    /**
     * setFans and setFansNum both write fansNum, so either name can be used.
     */
    public void setFans(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFansNum(int  fansNum) {
        this.fansNum = fansNum;
    }

    public void setCheckRoom(CheckRoom checkRoom) {
        this.checkRoom = checkRoom;
    }


    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setShowPopUrl(String showPopUrl) {
        this.showPopUrl = showPopUrl;
    }

    public void setTourist(boolean tourist) {
        isTourist = tourist;
    }

    public void setNotifyLive(boolean notifyLive) {
        isNotifyLive = notifyLive;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public void setCurExp(int curExp) {
        this.curExp = curExp;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getHeadId() {
        return headId;
    }

    public int getCurExp() {
        return curExp;
    }

    public void setNewTaskCountdown(Double newTaskCountdown) {
        this.newTaskCountdown = newTaskCountdown;
    }

    public Double getNewTaskCountdown() {
        return newTaskCountdown;
    }

    public void setNextExp(int nextExp) {
        this.nextExp = nextExp;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setOnline(int onLine) {
        this.online = onLine;
    }

    /**
     * setFollow and setFollowNum both write followNum.
     */
    public void setFollow(int followNum) {
        this.followNum = followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public long getHistoryHot() {
        return historyHot;
    }

    public void setHistoryHot(long historyHot) {
        this.historyHot = historyHot;
    }

    public StyleInfo getStyleInfo() {
        return styleInfo;
    }

    public void setStyleInfo(StyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }

    public void setInspiritInfo(Inspirit inspiritInfo) {
        this.inspiritInfo = inspiritInfo;
    }

    public Inspirit getInspiritInfo() {
        return inspiritInfo;
    }

    public void setnCanModGender(int nCanModGender) {
        this.nCanModGender = nCanModGender;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * Read back by getIsSetPwd. accountChange and logout both reset it to 0.
     */
    public void setIsSetPwd(int isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public void setVipExpirationDate(int vipExpirationDate) {
        this.vipExpirationDate = vipExpirationDate;
    }

    public void setnRegion(int nRegion) {
        this.nRegion = nRegion;
    }

    public void setNewIdx(int newIdx) {
        this.newIdx = newIdx;
    }

    public ChatSettingInfo getChatSettingInfo() {
        return chatSettingInfo;
    }

    public boolean isVpnAvaliable() {
        return vpnAvaliable==1;
    }

    public void setVpnAvaliable(int vpnAvaliable) {
        this.vpnAvaliable = vpnAvaliable;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getIsSetPwd() {
        return isSetPwd;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Replaces the list contents rather than appending: it clears first, then adds every element
     * of info in order, keeping any duplicates info contains.
     */
    public void addSpeakInfo(List<QuickSpeakInfo> info) {
        speakInfoList.clear();
        speakInfoList.addAll(info);
    }

    /**
     * Returns the internal list itself, not a copy, so a caller's changes show up in the shared
     * instance.
     */
    public List<QuickSpeakInfo> getSpeakInfoList() {
        return speakInfoList;
    }
}
