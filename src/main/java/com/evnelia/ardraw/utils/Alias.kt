package com.evnelia.ardraw.utils
