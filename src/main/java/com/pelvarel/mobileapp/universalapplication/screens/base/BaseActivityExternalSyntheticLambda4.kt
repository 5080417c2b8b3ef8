package com.pelvarel.mobileapp.universalapplication.screens.base
