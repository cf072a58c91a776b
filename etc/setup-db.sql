-- Creates the role, the databases of both stores and their copies for the tests, and the table of
-- dbfolklore, which the application never creates. Run as the PostgreSQL superuser:
-- su postgres -c psql < etc/setup-db.sql
select 'create role testlink login password ''testlink'''
where not exists (select from pg_roles where rolname = 'testlink')\gexec
select format('create database %I owner testlink', name)
from unnest(array['testlink', 'dbfolklore', 'testlink_test', 'dbfolklore_test']) as name
where not exists (select from pg_database where datname = name)\gexec
\connect dbfolklore
create table if not exists folklore (name text primary key, year bigint);
alter table folklore owner to testlink;
\connect dbfolklore_test
create table if not exists folklore (name text primary key, year bigint);
alter table folklore owner to testlink;
