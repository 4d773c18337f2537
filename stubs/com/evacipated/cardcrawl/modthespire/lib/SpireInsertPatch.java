// ModTheSpire stand-in: a patch method inserted rloc lines into the patched method.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpireInsertPatch {
    int rloc() default -1;
}
