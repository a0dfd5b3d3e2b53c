package uk.co.peldaria.booksummary.aistoryteller.activity

import androidx.appcompat.app.AppCompatActivity

/** Hosts every screen after the start and onboarding. */
class MainActivity : AppCompatActivity()
