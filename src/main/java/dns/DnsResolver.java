package dns;

import ralroza.dns.RalroZaDnsResolver;

/**
 * The app's DNS resolver and its host caches under the name the image and speed reporters use.
 */
public class DnsResolver extends RalroZaDnsResolver {
}
