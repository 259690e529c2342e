// Rewrites support-library references (android.support.*) in AARs to AndroidX, like the Android
// Gradle plugin's android.enableJetifier=true. Run with the single-file source launcher:
//   java -cp <jetifier-processor class path> build/Jetify.java in1.aar out1.aar [in2.aar out2.aar ...]
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    // Loads the jetifier's built-in support-to-AndroidX mapping.
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    // Set up for forward rewriting, falling back when a type is missing from the map, with
    // signatures stripped.
    Processor processor = Processor.Companion.createProcessor3(
        config,
        /* reversedMode= */ false,
        /* rewritingSupportLib= */ false,
        /* useFallbackIfTypeIsMissing= */ true,
        /* allowAmbiguousPackages= */ false,
        /* stripSignatures= */ true,
        /* dataBindingVersion= */ null);
    // LinkedHashSet keeps the pairs in argument order.
    Set<FileMapping> files = new LinkedHashSet<>();
    // Arguments are read as input and output pairs; with an odd count the last one is ignored, so
    // three arguments give only the pair of 0 and 1.
    for (int i = 0; i + 1 < args.length; i += 2) {
      files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
    }
    // Libraries needing no change are still written to their output path.
    processor.transform2(files, /* copyUnmodifiedLibsAlso= */ true, /* skipLibsWithAndroidXReferences= */ false);
  }
}
