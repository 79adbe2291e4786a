// Stand-in for the TiWS module's bootstrap.
package net.iamyellow.tiws;

public class TiwsBootstrap {
}
