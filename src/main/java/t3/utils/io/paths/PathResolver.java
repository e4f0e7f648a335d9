package t3.utils.io.paths;

import java.nio.file.Path;

/**
 * Turns a path into its full form.
 */
public class PathResolver
{
    /**
     * The absolute, normalized path.
     */
    public static Path resolve(Path path)
    {
        return path.toAbsolutePath().normalize();
    }
}
