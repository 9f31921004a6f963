package fm.jiecao.adlibrary.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PBAboutAppAd$PBAppAdOrBuilder extends
        MessageOrBuilder {

    boolean hasId();
    long getId();

    boolean hasName();
    String getName();
    ByteString getNameBytes();

    boolean hasIcon();
    String getIcon();
    ByteString getIconBytes();

    boolean hasType();
    int getType();

    boolean hasTimeInterval();
    int getTimeInterval();

    boolean hasContinuedTime();
    int getContinuedTime();

    boolean hasBeginTime();
    String getBeginTime();
    ByteString getBeginTimeBytes();

    boolean hasEndTime();
    String getEndTime();
    ByteString getEndTimeBytes();

    boolean hasAdUrl();
    String getAdUrl();
    ByteString getAdUrlBytes();
}
