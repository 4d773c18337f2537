// ModTheSpire stand-in: the game method a nested patch class is injected into.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpirePatch {
    Class<?> clz();

    String method();

    Class<?>[] paramtypez() default {};
}
