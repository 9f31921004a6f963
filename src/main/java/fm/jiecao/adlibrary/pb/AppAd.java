/*
 * Holds one ad as a Realm row keyed by id, filled from the protobuf PBAppAd message by parseFrom.
 * JiecaoAd stores the first ad of a download and compares beginTime and endTime as strings to
 * decide the show window. It treats timeInterval as the minutes that must pass after lastSeen
 * before the ad shows again. parseFrom leaves lastSeen null; JiecaoAd.getAdd sets it.
 */
package fm.jiecao.adlibrary.pb;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class AppAd extends RealmObject {

    /**
     * The primary key lets copyToRealmOrUpdate replace an existing row with the same id instead of
     * adding a second one.
     */
    @PrimaryKey
    private  long id;
    private  String name;
    private  String icon;
    private  int type;

    private String lastSeen;

    private  int timeInterval;
    private  int countinuedTime;
    private  String beginTime;
    private  String endTime;
    private  String adUrl;

    public final static int COMMON_AD=0;
    public final static int SPLASH_AD=1;

    public static int getSplashAd(){
        return SPLASH_AD;
    }

    public static int getCommonAd(){
        return COMMON_AD;
    }
    /**
     * Every ad shares this one file in the app's data directory, so saving a new icon replaces the
     * old one.
     */
    public static String getIconPath(Context context) {
        return context.getApplicationInfo().dataDir + "/ad.png";
    }

    /**
     * Creates an unmanaged object. Unset message fields arrive as the message defaults, 0 or the
     * empty string, rather than null.
     */
    public  static  AppAd parseFrom(PBAboutAppAd.PBAppAd pbAppAd){
        AppAd appAd=new AppAd();
        appAd.setId(pbAppAd.getId());
        appAd.setName(pbAppAd.getName());
        appAd.setIcon(pbAppAd.getIcon());
        appAd.setType(pbAppAd.getType());

        appAd.setTimeInterval(pbAppAd.getTimeInterval());
        appAd.setCountinuedTime(pbAppAd.getContinuedTime());
        appAd.setBeginTime(pbAppAd.getBeginTime());
        appAd.setEndTime(pbAppAd.getEndTime());
        appAd.setAdUrl(pbAppAd.getAdUrl());
        return appAd;
    }
    /**
     * Keeps the message's order, so index 0 here is the first ad in the response, the one download
     * stores.
     */
    public static List<AppAd> parseFrom(PBAboutAppAd.PBAppAdList pbAppAdList){
        List<AppAd> list=new ArrayList<>();
        for(int i=0;i<pbAppAdList.getAppAdListCount();i++){
            list.add(AppAd.parseFrom(pbAppAdList.getAppAdList(i)));
        }
        return list;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCountinuedTime() {
        return countinuedTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public String getName() {
        return name;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public int getType() {
        return type;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCountinuedTime(int countinuedTime) {
        this.countinuedTime = countinuedTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setType(int type) {
        this.type = type;
    }
}
