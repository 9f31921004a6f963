/*
 * Fetches ad data over HTTP, keeps one ad and its icon in a Realm named "JIECAOAD", and decides
 * when that ad may be shown. download runs on a new thread: it posts the app type, parses a
 * protobuf ad list, clears the stored ads and saves the first one with its icon file. ifShow reads
 * the stored ad and checks its time window and repeat interval. getAdd returns that ad and stamps
 * lastSeen, which the next ifShow uses. All times are strings in "yyyy-MM-dd HH:mm:ss" form, as
 * produced by getNow.
 */
package fm.jiecao.adlibrary;

import android.content.Context;
import android.text.TextUtils;

import com.github.kevinsawicki.http.HttpRequest;

import fm.jiecao.adlibrary.pb.AppAd;
import fm.jiecao.adlibrary.pb.PBAboutAppAd;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class JiecaoAd {
    public static final String URL_OFFICAL="";
    public static final String URL_TEST="";

    private static final String JIECAOAD="JIECAOAD";
    /**
     * Sent as the Accept header so the server answers with protobuf bytes, which download parses
     * as a PBAppAdList.
     */
    private static final String HTTP_ACCEPT = "application/x-protobuf";

    public static final int TYPE_EMOTION=1;
    public static final int TYPE_KAIPAI=2;

    public static  void download(final Context context,final String url,final int appType){
        // Network and disk work run off the caller's thread; the method returns at once and
        // reports no result back.
        new Thread(
                new Runnable(){
                    @Override
                    public void run() {
                        List<AppAd> appAds=null;
                        Realm realm=null;
                        try {
                            HttpRequest request =
                                    HttpRequest.post(url)
                                            .accept(HTTP_ACCEPT);

                            // The body is a form-style string, for example "appType=1" when
                            // appType is TYPE_EMOTION.
                            request.send("appType="+appType);
                            // A non-OK status ends the thread without touching stored data.
                            if (!request.ok()) {
                                return;
                            }

                            PBAboutAppAd.PBAppAdList list= PBAboutAppAd.PBAppAdList.parseFrom(request.bytes());
                            appAds= AppAd.parseFrom(list);

                            realm=Realm.getInstance(context,JIECAOAD);
                            // All stored ads are removed in their own transaction before the new
                            // list is examined, so an empty list from the server leaves no ad and
                            // ifShow then returns false.
                            realm.beginTransaction();
                            realm.clear(AppAd.class);
                            realm.commitTransaction();

                            if(appAds.size()>0){
                                // Only the first ad of the list is kept; the rest are dropped.
                                final AppAd appAd=appAds.get(0);
                                realm=Realm.getInstance(context,JIECAOAD);
                                realm.beginTransaction();
                                AppAd dbAd=realm.where(AppAd.class).equalTo("id",appAd.getId()).findFirst();
                                if(dbAd==null){
                                    // The icon is written to the single fixed path from
                                    // AppAd.getIconPath, overwriting any earlier icon, before the
                                    // ad row is copied in.
                                    HttpRequest requestIcon=HttpRequest
                                            .get(appAd.getIcon());
                                    requestIcon
                                            .receive(new File(AppAd.getIconPath(context)));

                                    realm.copyToRealmOrUpdate(appAd);
                                }else if(!dbAd.getIcon().equals(dbAd.getIcon())){
                                    HttpRequest requestIcon=HttpRequest
                                            .get(appAd.getIcon());
                                    requestIcon
                                            .receive(new File(AppAd.getIconPath(context)));
                                    realm.copyToRealmOrUpdate(appAd);
                                }else{
                                    // When the stored row is kept, the icon is fetched again only
                                    // if its file is missing.
                                    File iconFile=new File(AppAd.getIconPath(context));
                                    if(!iconFile.exists()){
                                        HttpRequest requestIcon=HttpRequest
                                                .get(appAd.getIcon());
                                        requestIcon
                                                .receive(new File(AppAd.getIconPath(context)));
                                    }
                                }
                                realm.commitTransaction();

                            }



                        } catch (Exception e) {
                            // On any failure an open transaction is rolled back and the Realm is
                            // closed.
                            if(realm!=null){
                                if(realm.isInTransaction()){
                                    realm.cancelTransaction();
                                }
                                realm.close();
                            }
                            // If any ads were parsed, the icon file is deleted, whichever step
                            // failed.
                            if(appAds!=null&&appAds.size()>0){
                                File file=new File(AppAd.getIconPath(context));
                                file.delete();
                            }
                            e.printStackTrace();

                        }
                    }
                }
        ).start();
    }

    /**
     * Returns true only when a stored ad exists, now lies strictly between beginTime and endTime,
     * and either the ad has no lastSeen or at least timeInterval minutes have passed since it.
     */
    public static boolean ifShow(Context context){
        Realm realm=Realm.getInstance(context,JIECAOAD);

        AppAd appAd=realm.where(AppAd.class).findFirst();

        if(appAd==null){
            return false;
        }

        String beginTime=appAd.getBeginTime();
        String endTime= appAd.getEndTime();
        String now=getNow();
        // Plain string comparison follows time order because the zero-padded, fixed-width pattern
        // sorts the same way, so stored times must use that pattern. A time equal to either bound
        // counts as outside.
        if(now.compareTo(beginTime)>0&&
                now.compareTo(endTime)<0){
            if(!TextUtils.isEmpty(appAd.getLastSeen())){
                DateTimeFormatter formatter=
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                DateTime dateTime=DateTime.parse(now,formatter);
                // Example on one day: now 12:30:00 with timeInterval 20 gives 12:10:00. A lastSeen
                // of 12:15:00 sorts after it, so comp is negative and the ad is held back, while
                // 12:05:00 or exactly 12:10:00 lets it show.
                DateTime minusTime=dateTime.minusMinutes(
                        appAd.getTimeInterval());
                int comp=minusTime
                        .toString(formatter)
                        .compareTo(appAd.getLastSeen());

                if(comp<0){
                    return false;
                }else{
                    return true;
                }
            }

            return true;
        }

        return false;
    }
    /**
     * A fresh formatter per call means no instance is shared between threads, since
     * SimpleDateFormat is not thread-safe; it uses the default time zone.
     */
    private static String getNow(){
        SimpleDateFormat sDateFormat   =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sDateFormat.format(new Date());
    }
    /**
     * Marks the stored ad as shown. lastSeen is set to now inside a write transaction, which Realm
     * requires for changing a stored object, and the same object is returned. With no ad, the
     * transaction is cancelled and null is returned.
     */
    public static AppAd getAdd(Context context){
        Realm realm=Realm.getInstance(context,JIECAOAD);
        realm.beginTransaction();
        AppAd appAd=realm.where(AppAd.class).findFirst();
        if(appAd==null){
            realm.cancelTransaction();
            return null;
        }
        appAd.setLastSeen(getNow());
        realm.copyToRealmOrUpdate(appAd);
        realm.commitTransaction();
        return appAd;
    }
}
