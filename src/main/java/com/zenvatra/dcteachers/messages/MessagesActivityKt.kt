package com.zenvatra.dcteachers.messages
