package com.telnorio.hazer.ui.fragments.bottom_navigation.home
