package media;

/**
 * Media settings that an ad request carries to the ad service.
 */
public class MediaConfig {
}
