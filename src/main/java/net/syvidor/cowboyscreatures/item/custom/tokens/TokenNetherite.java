/*
 * Token item fixed at tier 8, between diamond (7) and ranch (9).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenNetherite extends TokenItem{

    public TokenNetherite(Properties pProperties) {

        super(pProperties);
        tokenType = 8;

    }
}
