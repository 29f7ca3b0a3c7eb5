/* Stand-in for libalog, the ALog SDK's native part: LibLoader only loads it. */
int alog_stand_in;
