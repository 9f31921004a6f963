package fm.jiecao.adlibrary.pb;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class PBAboutAppAd {
  private PBAboutAppAd() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  static FileDescriptor descriptor;

  static {
    String[] descriptorData = {
            "\n\022PBAboutAppAd.proto\"\237\001\n\007PBAppAd\022\n\n\002id\030\001" +
            " \001(\003\022\014\n\004name\030\002 \001(\t\022\014\n\004icon\030\003 \001(\t\022\014\n\004type" +
            "\030\004 \001(\005\022\024\n\014timeInterval\030\005 \001(\005\022\025\n\rcontinue" +
            "dTime\030\006 \001(\005\022\021\n\tbeginTime\030\007 \001(\t\022\017\n\007endTim" +
            "e\030\010 \001(\t\022\r\n\005adUrl\030\t \001(\t\"*\n\013PBAppAdList\022\033\n" +
            "\tappAdList\030\001 \003(\0132\010.PBAppAdB&\n\026fm.jiecao." +
            "adlibrary.pbB\014PBAboutAppAd"
    };
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new FileDescriptor[] {
            }, new InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(
                      FileDescriptor root) {
                descriptor = root;
                internal_static_PBAppAd_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                internal_static_PBAppAd_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_PBAppAd_descriptor,
                        new String[] { "Id", "Name", "Icon", "Type", "TimeInterval", "ContinuedTime", "BeginTime", "EndTime", "AdUrl", });
                internal_static_PBAppAdList_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                internal_static_PBAppAdList_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_PBAppAdList_descriptor,
                        new String[] { "AppAdList", });
                return null;
              }
            });
  }
  static Descriptor internal_static_PBAppAd_descriptor;
  static FieldAccessorTable internal_static_PBAppAd_fieldAccessorTable;
  static Descriptor internal_static_PBAppAdList_descriptor;
  static FieldAccessorTable internal_static_PBAppAdList_fieldAccessorTable;

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
}
