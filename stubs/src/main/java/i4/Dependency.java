package i4;

/**
 * Stand-in for a Firebase service the model downloader is given (installations, transport); the
 * local servers need neither.
 */
public final class Dependency {
}
