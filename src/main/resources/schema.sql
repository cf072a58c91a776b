create table if not exists STORY (
    ID uuid not null primary key,
    BASED_ON_ID text,
    NAME_OF_STORY varchar(255),
    AUTHOR varchar(255),
    VERSION integer not null,
    CREATED_BY varchar(255),
    CREATED_DATE timestamp with time zone,
    LAST_MODIFIED_BY varchar(255),
    LAST_MODIFIED_DATE timestamp with time zone,
    DELETED_BY varchar(255),
    DELETED_DATE timestamp with time zone
);
