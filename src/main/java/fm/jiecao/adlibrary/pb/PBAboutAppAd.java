/*
 * Defines two protobuf message types: PBAppAd, with nine fields that each have a has-bit, and
 * PBAppAdList, which holds a repeated list of PBAppAd. It also holds the file descriptor that
 * describes them. Each message is immutable, and its constructor copies the fields of a Builder.
 * Parsing runs through PARSER, which merges input into a fresh Builder through the library's
 * reflection and finds fields through the accessor tables set up in the static block. That block
 * must have run, and the accessor method names must match the names in those tables, before any
 * message is parsed or built.
 */
package fm.jiecao.adlibrary.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBAboutAppAd {
  private PBAboutAppAd() {}
  /**
   * Empty because neither message declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by the message and its Builder. Each has-method reports whether the
   * field was set, while the getter returns 0 or "" when it was not.
   */
  public interface PBAppAdOrBuilder extends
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

  // As protoc writes it with optimize_for = CODE_SIZE: parsing and writing go through protobuf's reflection.
  public static final class PBAppAd extends GeneratedMessage implements PBAppAdOrBuilder {
    /**
     * Merges the bytes into a new Builder and returns buildPartial, which skips the isInitialized
     * check. On a parse or I/O error the exception carries the message built so far, so a caller
     * can still see the fields read before the failure.
     */
    public static final Parser<PBAppAd> PARSER = new AbstractParser<PBAppAd>() {
      @Override
      public PBAppAd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Plain I/O errors are rewrapped so callers only see InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
    /**
     * Built from an empty Builder, so every field is at its default and no has-bit is set;
     * getDefaultInstance returns it and the library uses it as the type's template.
     */
    private static final PBAppAd defaultInstance = new PBAppAd(newBuilder());

    private final UnknownFieldSet unknownFields;
    /**
     * One bit per field, set when the field was assigned: 0x1 id, 0x2 name, 0x4 icon, 0x8 type,
     * 0x10 timeInterval, 0x20 continuedTime, 0x40 beginTime, 0x80 endTime, 0x100 adUrl.
     */
    private final int bitField0_;
    private final long id_;
    private final String name_;
    private final String icon_;
    private final int type_;
    private final int timeInterval_;
    private final int continuedTime_;
    private final String beginTime_;
    private final String endTime_;
    private final String adUrl_;

    /**
     * Copies each builder field into a final field, so later changes to the Builder do not alter
     * this message.
     */
    private PBAppAd(Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
      bitField0_ = builder.bitField0_;
      id_ = builder.id_;
      name_ = builder.name_;
      icon_ = builder.icon_;
      type_ = builder.type_;
      timeInterval_ = builder.timeInterval_;
      continuedTime_ = builder.continuedTime_;
      beginTime_ = builder.beginTime_;
      endTime_ = builder.endTime_;
      adUrl_ = builder.adUrl_;
    }

    public static PBAppAd getDefaultInstance() { return defaultInstance; }
    public PBAppAd getDefaultInstanceForType() { return defaultInstance; }
    public static Descriptor getDescriptor() { return PBAboutAppAd.internal_static_PBAppAd_descriptor; }
    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    @Override
    public Parser<PBAppAd> getParserForType() { return PARSER; }
    /**
     * Goes through PARSER.parseFrom, which throws InvalidProtocolBufferException on malformed
     * bytes or on bytes that leave the message uninitialized.
     */
    public static PBAppAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAboutAppAd.internal_static_PBAppAd_fieldAccessorTable
          .ensureFieldAccessorsInitialized(PBAppAd.class, Builder.class);
    }

    /**
     * Example: a message built with setName and setType has bitField0_ 0x2 | 0x8 = 0xA, so hasName
     * and hasType are true and hasIcon is false.
     */
    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public long getId() { return id_; }
    public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
    public String getName() { return name_; }
    /**
     * Encodes the string to UTF-8 on every call rather than caching the bytes.
     */
    public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
    public boolean hasIcon() { return (bitField0_ & 0x00000004) != 0; }
    public String getIcon() { return icon_; }
    public ByteString getIconBytes() { return ByteString.copyFromUtf8(icon_); }
    public boolean hasType() { return (bitField0_ & 0x00000008) != 0; }
    public int getType() { return type_; }
    public boolean hasTimeInterval() { return (bitField0_ & 0x00000010) != 0; }
    public int getTimeInterval() { return timeInterval_; }
    public boolean hasContinuedTime() { return (bitField0_ & 0x00000020) != 0; }
    public int getContinuedTime() { return continuedTime_; }
    public boolean hasBeginTime() { return (bitField0_ & 0x00000040) != 0; }
    public String getBeginTime() { return beginTime_; }
    public ByteString getBeginTimeBytes() { return ByteString.copyFromUtf8(beginTime_); }
    public boolean hasEndTime() { return (bitField0_ & 0x00000080) != 0; }
    public String getEndTime() { return endTime_; }
    public ByteString getEndTimeBytes() { return ByteString.copyFromUtf8(endTime_); }
    public boolean hasAdUrl() { return (bitField0_ & 0x00000100) != 0; }
    public String getAdUrl() { return adUrl_; }
    public ByteString getAdUrlBytes() { return ByteString.copyFromUtf8(adUrl_); }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a new Builder holding this message's field values, so a changed copy can be built.
     */
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return newBuilder(); }

    /**
     * Holds mutable field values and their has-bits, which the message constructor reads directly.
     * Strings start as "" and numbers as 0, matching what the message returns for unset fields.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> {
      private int bitField0_;
      private long id_;
      private String name_ = "";
      private String icon_ = "";
      private int type_;
      private int timeInterval_;
      private int continuedTime_;
      private String beginTime_ = "";
      private String endTime_ = "";
      private String adUrl_ = "";

      private Builder() {}

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAboutAppAd.internal_static_PBAppAd_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PBAppAd.class, Builder.class);
      }

      public PBAppAd getDefaultInstanceForType() { return defaultInstance; }
      /**
       * Unlike buildPartial, this throws if isInitialized reports the message incomplete.
       */
      public PBAppAd build() {
        PBAppAd result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Each call makes a new message from the current state, and the Builder stays usable.
       */
      public PBAppAd buildPartial() { return new PBAppAd(this); }

      public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
      public long getId() { return id_; }
      /**
       * Every setter ORs in its field's bit and stores the value, and every clear method masks the
       * bit out and restores the default. So setId(5) followed by clearId() leaves hasId false and
       * getId 0.
       */
      public Builder setId(long value) { bitField0_ |= 0x00000001; id_ = value; return this; }
      public Builder clearId() { bitField0_ &= ~0x00000001; id_ = 0L; return this; }
      public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
      public String getName() { return name_; }
      /**
       * Pass non-null strings: the value is stored as given, and the byte getters later encode it.
       */
      public Builder setName(String value) { bitField0_ |= 0x00000002; name_ = value; return this; }
      public Builder clearName() { bitField0_ &= ~0x00000002; name_ = ""; return this; }
      public boolean hasIcon() { return (bitField0_ & 0x00000004) != 0; }
      public String getIcon() { return icon_; }
      public Builder setIcon(String value) { bitField0_ |= 0x00000004; icon_ = value; return this; }
      public Builder clearIcon() { bitField0_ &= ~0x00000004; icon_ = ""; return this; }
      public boolean hasType() { return (bitField0_ & 0x00000008) != 0; }
      public int getType() { return type_; }
      public Builder setType(int value) { bitField0_ |= 0x00000008; type_ = value; return this; }
      public Builder clearType() { bitField0_ &= ~0x00000008; type_ = 0; return this; }
      public boolean hasTimeInterval() { return (bitField0_ & 0x00000010) != 0; }
      public int getTimeInterval() { return timeInterval_; }
      public Builder setTimeInterval(int value) { bitField0_ |= 0x00000010; timeInterval_ = value; return this; }
      public Builder clearTimeInterval() { bitField0_ &= ~0x00000010; timeInterval_ = 0; return this; }
      public boolean hasContinuedTime() { return (bitField0_ & 0x00000020) != 0; }
      public int getContinuedTime() { return continuedTime_; }
      public Builder setContinuedTime(int value) { bitField0_ |= 0x00000020; continuedTime_ = value; return this; }
      public Builder clearContinuedTime() { bitField0_ &= ~0x00000020; continuedTime_ = 0; return this; }
      public boolean hasBeginTime() { return (bitField0_ & 0x00000040) != 0; }
      public String getBeginTime() { return beginTime_; }
      public Builder setBeginTime(String value) { bitField0_ |= 0x00000040; beginTime_ = value; return this; }
      public Builder clearBeginTime() { bitField0_ &= ~0x00000040; beginTime_ = ""; return this; }
      public boolean hasEndTime() { return (bitField0_ & 0x00000080) != 0; }
      public String getEndTime() { return endTime_; }
      public Builder setEndTime(String value) { bitField0_ |= 0x00000080; endTime_ = value; return this; }
      public Builder clearEndTime() { bitField0_ &= ~0x00000080; endTime_ = ""; return this; }
      public boolean hasAdUrl() { return (bitField0_ & 0x00000100) != 0; }
      public String getAdUrl() { return adUrl_; }
      public Builder setAdUrl(String value) { bitField0_ |= 0x00000100; adUrl_ = value; return this; }
      public Builder clearAdUrl() { bitField0_ &= ~0x00000100; adUrl_ = ""; return this; }
    }
  }

  /**
   * View of the repeated appAdList field, shared by PBAppAdList and its Builder.
   */
  public interface PBAppAdListOrBuilder extends
          MessageOrBuilder {

      List<PBAppAd>
      getAppAdListList();
      PBAppAd getAppAdList(int index);
      int getAppAdListCount();
      List<? extends PBAppAdOrBuilder>
      getAppAdListOrBuilderList();
      PBAppAdOrBuilder getAppAdListOrBuilder(
              int index);
  }

  public static final class PBAppAdList extends GeneratedMessage implements PBAppAdListOrBuilder {
    /**
     * Same scheme as PBAppAd.PARSER: merge into a Builder, build partially, and attach the partial
     * result to errors.
     */
    public static final Parser<PBAppAdList> PARSER = new AbstractParser<PBAppAdList>() {
      @Override
      public PBAppAdList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
    /**
     * Default instance with an empty list.
     */
    private static final PBAppAdList defaultInstance = new PBAppAdList(newBuilder());

    private final UnknownFieldSet unknownFields;
    private final List<PBAppAd> appAdList_;

    private PBAppAdList(Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
      // Copies the builder's list and wraps it as unmodifiable, so callers cannot change the
      // message's list and later builder edits do not reach it.
      appAdList_ = Collections.unmodifiableList(new ArrayList<PBAppAd>(builder.appAdList_));
    }

    public static PBAppAdList getDefaultInstance() { return defaultInstance; }
    public PBAppAdList getDefaultInstanceForType() { return defaultInstance; }
    public static Descriptor getDescriptor() { return PBAboutAppAd.internal_static_PBAppAdList_descriptor; }
    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    @Override
    public Parser<PBAppAdList> getParserForType() { return PARSER; }
    public static PBAppAdList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PBAboutAppAd.internal_static_PBAppAdList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(PBAppAdList.class, Builder.class);
    }

    /**
     * Returns the unmodifiable list itself, so calling add on it throws
     * UnsupportedOperationException.
     */
    public List<PBAppAd> getAppAdListList() { return appAdList_; }
    /**
     * The same list serves as the OrBuilder view because PBAppAd implements PBAppAdOrBuilder.
     */
    public List<? extends PBAppAdOrBuilder> getAppAdListOrBuilderList() { return appAdList_; }
    public int getAppAdListCount() { return appAdList_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public PBAppAd getAppAdList(int index) { return appAdList_.get(index); }
    public PBAppAdOrBuilder getAppAdListOrBuilder(int index) { return appAdList_.get(index); }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return newBuilder(); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> {
      /**
       * Mutable backing list. During parsing the library appends each decoded PBAppAd through
       * addAppAdList, which it finds by reflection from the AppAdList accessor name.
       */
      private final List<PBAppAd> appAdList_ = new ArrayList<PBAppAd>();

      private Builder() {}

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PBAboutAppAd.internal_static_PBAppAdList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PBAppAdList.class, Builder.class);
      }

      public PBAppAdList getDefaultInstanceForType() { return defaultInstance; }
      public PBAppAdList build() {
        PBAppAdList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      public PBAppAdList buildPartial() { return new PBAppAdList(this); }

      /**
       * An unmodifiable view over the live list, so it reflects later additions but cannot itself
       * be changed.
       */
      public List<PBAppAd> getAppAdListList() { return Collections.unmodifiableList(appAdList_); }
      public int getAppAdListCount() { return appAdList_.size(); }
      public PBAppAd getAppAdList(int index) { return appAdList_.get(index); }
      /**
       * Replaces an existing entry; the index must already exist, and this does not extend the
       * list.
       */
      public Builder setAppAdList(int index, PBAppAd value) { appAdList_.set(index, value); return this; }
      public Builder addAppAdList(PBAppAd value) { appAdList_.add(value); return this; }
      public Builder clearAppAdList() { appAdList_.clear(); return this; }
    }
  }

  /**
   * Set inside the static block's callback; null until that block has run.
   */
  static FileDescriptor descriptor;

  static {
    // Serialized definitions of both messages, split into string pieces and handed to the library,
    // which parses them into a FileDescriptor.
    String[] descriptorData = {
            "\n\022PBAboutAppAd.proto\"\237\001\n\007PBAppAd\022\n\n\002id\030\001" +
            " \001(\003\022\014\n\004name\030\002 \001(\t\022\014\n\004icon\030\003 \001(\t\022\014\n\004type" +
            "\030\004 \001(\005\022\024\n\014timeInterval\030\005 \001(\005\022\025\n\rcontinue" +
            "dTime\030\006 \001(\005\022\021\n\tbeginTime\030\007 \001(\t\022\017\n\007endTim" +
            "e\030\010 \001(\t\022\r\n\005adUrl\030\t \001(\t\"*\n\013PBAppAdList\022\033\n" +
            "\tappAdList\030\001 \003(\0132\010.PBAppAdB&\n\026fm.jiecao." +
            "adlibrary.pbB\014PBAboutAppAd"
    };
    // No dependency descriptors are passed. The callback receives the built root and fills the
    // descriptor fields below.
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new FileDescriptor[] {
            }, new InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(
                      FileDescriptor root) {
                descriptor = root;
                // Message types are taken by position, 0 for PBAppAd and 1 for PBAppAdList, so the
                // order of messages in the descriptor data must stay as it is.
                internal_static_PBAppAd_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // Capitalized field names from which reflection finds methods such as getId, hasId
                // and setId on the message and Builder, so renaming an accessor breaks parsing;
                // the order follows the descriptor's fields.
                internal_static_PBAppAd_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_PBAppAd_descriptor,
                        new String[] { "Id", "Name", "Icon", "Type", "TimeInterval", "ContinuedTime", "BeginTime", "EndTime", "AdUrl", });
                internal_static_PBAppAdList_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                // For the repeated field the library looks for getAppAdListList,
                // getAppAdListCount, getAppAdList(int), setAppAdList, addAppAdList and
                // clearAppAdList.
                internal_static_PBAppAdList_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_PBAppAdList_descriptor,
                        new String[] { "AppAdList", });
                // No extension registry is returned, since there are no extensions.
                return null;
              }
            });
  }
  /**
   * These fields have no initializer, so the values set in the static block above survive. Adding
   * "= null" would reset them after the block runs, because static initializers run in textual
   * order.
   */
  static Descriptor internal_static_PBAppAd_descriptor;
  static FieldAccessorTable internal_static_PBAppAd_fieldAccessorTable;
  static Descriptor internal_static_PBAppAdList_descriptor;
  static FieldAccessorTable internal_static_PBAppAdList_fieldAccessorTable;

  /**
   * Class initialization runs the static block before this can be called from outside, so callers
   * get the built descriptor.
   */
  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
}
