package signals;

/**
 * Base of the signal providers of each ad network.
 */
public abstract class BaseSignalProvider {
}
