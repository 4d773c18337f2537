// ModTheSpire stand-in: the class whose static initialize() the loader calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpireInitializer {
}
