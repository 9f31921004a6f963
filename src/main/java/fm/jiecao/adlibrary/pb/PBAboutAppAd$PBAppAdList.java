package fm.jiecao.adlibrary.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// As protoc writes it with optimize_for = CODE_SIZE: parsing and writing go through protobuf's reflection.
public final class PBAboutAppAd$PBAppAdList extends GeneratedMessage implements PBAboutAppAd$PBAppAdListOrBuilder {
  public static final Parser<PBAboutAppAd$PBAppAdList> PARSER = new AbstractParser<PBAboutAppAd$PBAppAdList>() {
    @Override
    public PBAboutAppAd$PBAppAdList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private static final PBAboutAppAd$PBAppAdList defaultInstance = new PBAboutAppAd$PBAppAdList(newBuilder());

  private final UnknownFieldSet unknownFields;
  private final List<PBAboutAppAd$PBAppAd> appAdList_;

  private PBAboutAppAd$PBAppAdList(Builder builder) {
    super(builder);
    unknownFields = builder.getUnknownFields();
    appAdList_ = Collections.unmodifiableList(new ArrayList<PBAboutAppAd$PBAppAd>(builder.appAdList_));
  }

  public static PBAboutAppAd$PBAppAdList getDefaultInstance() { return defaultInstance; }
  public PBAboutAppAd$PBAppAdList getDefaultInstanceForType() { return defaultInstance; }
  public static Descriptor getDescriptor() { return PBAboutAppAd.internal_static_PBAppAdList_descriptor; }
  @Override
  public UnknownFieldSet getUnknownFields() { return unknownFields; }
  @Override
  public Parser<PBAboutAppAd$PBAppAdList> getParserForType() { return PARSER; }
  public static PBAboutAppAd$PBAppAdList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return PBAboutAppAd.internal_static_PBAppAdList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(PBAboutAppAd$PBAppAdList.class, Builder.class);
  }

  public List<PBAboutAppAd$PBAppAd> getAppAdListList() { return appAdList_; }
  public List<? extends PBAboutAppAd$PBAppAdOrBuilder> getAppAdListOrBuilderList() { return appAdList_; }
  public int getAppAdListCount() { return appAdList_.size(); }
  public PBAboutAppAd$PBAppAd getAppAdList(int index) { return appAdList_.get(index); }
  public PBAboutAppAd$PBAppAdOrBuilder getAppAdListOrBuilder(int index) { return appAdList_.get(index); }

  public static Builder newBuilder() { return new Builder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public Builder toBuilder() { return newBuilder().mergeFrom(this); }
  @Override
  protected Builder newBuilderForType(BuilderParent parent) { return newBuilder(); }

  public static final class Builder extends GeneratedMessage.Builder<Builder> {
    private final List<PBAboutAppAd$PBAppAd> appAdList_ = new ArrayList<PBAboutAppAd$PBAppAd>();

    private Builder() {}

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAboutAppAd.internal_static_PBAppAdList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(PBAboutAppAd$PBAppAdList.class, Builder.class);
    }

    public PBAboutAppAd$PBAppAdList getDefaultInstanceForType() { return defaultInstance; }
    public PBAboutAppAd$PBAppAdList build() {
      PBAboutAppAd$PBAppAdList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    public PBAboutAppAd$PBAppAdList buildPartial() { return new PBAboutAppAd$PBAppAdList(this); }

    public List<PBAboutAppAd$PBAppAd> getAppAdListList() { return Collections.unmodifiableList(appAdList_); }
    public int getAppAdListCount() { return appAdList_.size(); }
    public PBAboutAppAd$PBAppAd getAppAdList(int index) { return appAdList_.get(index); }
    public Builder setAppAdList(int index, PBAboutAppAd$PBAppAd value) { appAdList_.set(index, value); return this; }
    public Builder addAppAdList(PBAboutAppAd$PBAppAd value) { appAdList_.add(value); return this; }
    public Builder clearAppAdList() { appAdList_.clear(); return this; }
  }
}
