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
            ""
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
                        new String[] { "", "Name", "Icon", "Type", "TimeInterval", "ContinuedTime", "BeginTime", "EndTime", "AdUrl", });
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
