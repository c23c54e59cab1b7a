// Rewrites the android.support-era AARs in <in-dir> to AndroidX into <out-dir> with the served Jetifier.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // The first argument is the input directory and the second the output directory; the
        // output directory is created if absent.
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File aar : in.listFiles((d, n) -> n.endsWith(".aar"))) {
            File target = new File(out, aar.getName());
            // An AAR is queued only when its output is missing or older than the input, so a rerun
            // skips AARs already converted and redoes any that changed since.
            if (!target.exists() || target.lastModified() < aar.lastModified()) files.add(new FileMapping(aar, target));
        }
        // If nothing is stale, no processor is built.
        if (files.isEmpty()) return;
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, true, false, null);
        p.transform(files, false);
    }
}
