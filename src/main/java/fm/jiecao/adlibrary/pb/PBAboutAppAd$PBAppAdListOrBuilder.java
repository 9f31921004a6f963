package fm.jiecao.adlibrary.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBAboutAppAd$PBAppAdListOrBuilder extends
        MessageOrBuilder {

    List<PBAboutAppAd$PBAppAd>
    getAppAdListList();
    PBAboutAppAd$PBAppAd getAppAdList(int index);
    int getAppAdListCount();
    List<? extends PBAboutAppAd$PBAppAdOrBuilder>
    getAppAdListOrBuilderList();
    PBAboutAppAd$PBAppAdOrBuilder getAppAdListOrBuilder(
            int index);
}
